/*
 * Web view fragment that loads the tenant's home page, built from the session's tenant URL, and
 * injects itself through the UI fragment subcomponent.
 */
package ch.beekeeper.sdk.ui.fragments

import ch.beekeeper.clients.shared.sdk.components.notifications.usecase.ShouldShowNotificationDotUseCaseType
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * The tenant's home screen.
 */
class HomeScreenFragment : WebViewFragment() {
    @Inject
    lateinit var homeScreenAnalytics: HomeScreenAnalytics

    @Inject
    lateinit var shouldShowNotificationDotUseCaseType: ShouldShowNotificationDotUseCaseType

    /**
     * Trailing slashes are trimmed first, so a tenant URL ending in '/' gives one slash before
     * home, not two.
     */
    override val url: String
        get() = userSession.tenantUrl.trimEnd('/') + HOME_PATH

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    private companion object {
        const val HOME_PATH = "/home"
    }
}
