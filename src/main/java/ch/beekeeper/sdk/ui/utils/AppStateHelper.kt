/*
 * Lets the injection graph build this helper from the client-config observer, user session,
 * preferences, colors, analytics, the Pendo wrapper, the credentials use case, the network config
 * updater and an IO coroutine scope.
 */
package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.network.NetworkConfigUpdater
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AppStateHelper @Inject constructor(
    clientConfigObserver: ClientConfigObserver,
    userSession: UserSession,
    preferences: UserPreferences,
    colors: BeekeeperColors,
    analytics: Analytics,
    pendoWrapper: PendoWrapper,
    updateAccountCredentialsUseCase: UpdateAccountCredentialsUseCase,
    networkConfigUpdater: NetworkConfigUpdater,
    ioScope: CoroutineScope,
)
