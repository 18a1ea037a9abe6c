/*
 * Base class for real-time services, whose user preferences Dagger injects into a field.
 */
package ch.beekeeper.sdk.core.services.realtime

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

abstract class BaseRealTimeService {
    @Inject
    lateinit var preferences: UserPreferences
}
