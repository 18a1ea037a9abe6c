/*
 * Class constructed from app preferences and feature flags, keeping neither as a property.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags

class BlockedProfileIdsProvider(
    appPreferences: AppPreferences,
    featureFlags: FeatureFlags,
)
