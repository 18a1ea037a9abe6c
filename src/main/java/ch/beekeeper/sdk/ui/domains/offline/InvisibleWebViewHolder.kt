/*
 * Sets up everything in the constructor: settings, the JavaScript bridge, error hooks, the
 * authorized page load and the timeout coroutine. After that the page drives it through the
 * bridge. Callers run scripts through evaluateJavascript, which goes through the same scope.
 */
package ch.beekeeper.sdk.ui.domains.offline

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.webviews.BridgeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * A web view that is never shown: it loads the tenant's blank forms page for the signed-in
 * account, tells when the page's bridge (the bee hive) is ready, and passes the page's answers to
 * asynchronous calls on to [asyncResponseEmitter]. Without the bee hive within [maxTimeOut],
 * [onTimeout] is called.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class InvisibleWebViewHolder(
    context: Context,
    private val scope: CoroutineScope,
    javaScriptEnabled: Boolean,
    userSession: UserSession,
    userPreferences: UserPreferences,
    private val asyncResponseEmitter: MutableSharedFlow<BridgeEvent.AsyncResponseEvent>,
    colors: BeekeeperColors,
    private val onBeeHiveInitialized: () -> Unit,
    private val onPageLoadError: () -> Unit,
    maxTimeOut: Duration,
    private val onTimeout: () -> Unit,
) {
    private val webView = WebView(context)
    /**
     * Set by the bridge and read once when the timeout ends; both happen in coroutines on the
     * scope.
     */
    private var isBeeHiveInitialized = false

    init {
        webView.settings.javaScriptEnabled = javaScriptEnabled
        webView.settings.domStorageEnabled = true
        // Page scripts reach the bridge under the name below; only its JavascriptInterface methods
        // can be called.
        webView.addJavascriptInterface(NativeBridge(), NATIVE_BRIDGE)
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures count, so a failing image or script inside the page
                // does not report a load error.
                if (request.isForMainFrame) onPageLoadError()
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
                if (request.isForMainFrame) onPageLoadError()
            }
        }
        // Trimming trailing slashes keeps a single slash between the tenant URL and the page path.
        webView.loadUrl(
            userSession.tenantUrl.trimEnd('/') + FORMS_BLANK_PAGE,
            mapOf(AUTHORIZATION to "Bearer ${userSession.apiCredentials.token}"),
        )
        scope.launch {
            delay(maxTimeOut)
            // A hive that is ready before the delay ends skips the call; a load error alone does
            // not stop it.
            if (!isBeeHiveInitialized) onTimeout()
        }
    }

    fun evaluateJavascript(script: String, resultCallback: ((String) -> Unit)?) {
        // The call runs in the scope's coroutine; a null callback drops the result.
        scope.launch { webView.evaluateJavascript(script) { resultCallback?.invoke(it) } }
    }

    /**
     * Called by the page's scripts, on a thread of the web view's own.
     */
    private inner class NativeBridge {
        @JavascriptInterface
        fun onBeeHiveInitialized() {
            // Switches from the bridge thread into the scope before touching the flag or the
            // callback.
            scope.launch {
                isBeeHiveInitialized = true
                onBeeHiveInitialized.invoke()
            }
        }

        @JavascriptInterface
        fun onAsyncResponse(eventId: String, response: String?) {
            // tryEmit never suspends the bridge thread; an event the flow can't take at once is
            // lost.
            asyncResponseEmitter.tryEmit(BridgeEvent.AsyncResponseEvent(eventId, response))
        }
    }

    private companion object {
        const val NATIVE_BRIDGE = "beekeeperNative"
        const val FORMS_BLANK_PAGE = "/forms/blank"
        const val AUTHORIZATION = "Authorization"
    }
}
