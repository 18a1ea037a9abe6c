package ch.beekeeper.sdk.ui.authentication.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import javax.inject.Inject

/**
 * Tells analytics who the user is now and on which tenant.
 */
class InitAnalyticsUseCase @Inject constructor(private val analytics: Analytics) {
    operator fun invoke(config: ClientConfig) {
        config.user?.let(analytics::setUserIdentity)
        Uri.parse(config.tenant.general.url).host?.let(analytics::setTenantDomain)
    }
}
