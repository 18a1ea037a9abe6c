/*
 * One instance per core component scope, constructed by injection from the feature flags, the
 * language utilities and the app context.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import javax.inject.Inject

@CoreScope
class PendoWrapper @Inject constructor(
    featureFlags: FeatureFlags,
    languageUtils: LanguageUtils,
    context: Context,
)
