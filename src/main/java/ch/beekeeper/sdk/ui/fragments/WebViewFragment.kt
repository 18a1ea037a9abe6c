/*
 * Base for fragments that show one web page: onCreateView makes a WebView with JavaScript and DOM
 * storage on and keeps it in webView, and onViewCreated loads url into it. A bearer Authorization
 * header is added only when the user has credentials and the URL passes the whitelist check
 * against the tenant URL; otherwise the page loads with no extra headers.
 */
package ch.beekeeper.sdk.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCaseType
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver
import javax.inject.Inject

/**
 * Shows the web content at [url]; the tenant's own pages get the signed-in account's token.
 */
abstract class WebViewFragment : BaseFragment() {
    @Inject
    lateinit var beekeeperConfig: BeekeeperConfig

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var bridgeActionProcessor: BridgeActionProcessorType

    @Inject
    lateinit var isWhitelistedBridgeUriUseCase: IsWhitelistedBridgeUriUseCaseType

    @Inject
    lateinit var bridgeActionsResolver: BridgeActionsResolver

    /**
     * Read in onViewCreated, after injection, so subclasses may compute it from injected fields or
     * arguments.
     */
    protected abstract val url: String

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var webView: WebView
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            webView = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val credentials = userSession.userCredentials
        // Both conditions must hold: with no credentials, or with a URL outside the whitelist, no
        // token is sent.
        val headers = if (credentials != null && isWhitelistedBridgeUriUseCase(url, userSession.tenantUrl)) {
            mapOf(AUTHORIZATION to "Bearer ${credentials.token}")
        } else {
            emptyMap()
        }
        webView.loadUrl(url, headers)
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
