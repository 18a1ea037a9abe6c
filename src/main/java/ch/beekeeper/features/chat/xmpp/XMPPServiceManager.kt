/*
 * Binds the XMPP session service only while the connect use case allows it, and ties that binding
 * to the app process lifecycle. initialize subscribes to the use case for good. Each true value
 * registers the connection manager as a process lifecycle observer, binding at once if the app is
 * already in the foreground. Each false value unbinds it and removes it again. The observerAdded
 * flag is the state shared between these paths.
 */
package ch.beekeeper.features.chat.xmpp

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.extensions.XMPPTag
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.subscribeForever
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.services.ServiceConnectionManager
import javax.inject.Inject

@ChatScope
internal class XMPPServiceManager @Inject constructor(
    private val context: Context,
    private val appLifecycleObserver: AppLifecycleObserver,
    private val canConnectToXmppUseCase: CanConnectToXmppUseCase
)  {

    private var observerAdded: Boolean = false

    private val xmppConnectionManager: ServiceConnectionManager<XMPPSessionService> by lazy {
        ServiceConnectionManager(context, XMPPSessionService::class.java)
    }

    fun initialize() {
        observeXMPPConfig()
    }

    private fun observeXMPPConfig() {
        canConnectToXmppUseCase()
            .subscribeForever(
                onNext = ::manageObserver,
                onError = { error -> logError(XMPPTag, error.message.orEmpty()) }
            )
    }

    private fun manageObserver(canConnectToXMPP: Boolean) {
        if (canConnectToXMPP) {
            addObserver()
        } else {
            removeObserver()
        }
    }

    private fun addObserver() {
        // Without this guard, repeated true values would bind and register the same observer more
        // than once.
        if(observerAdded) { return }
        observerAdded = true
        if (appLifecycleObserver.isAppInForeground) {
            xmppConnectionManager.bindService()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(xmppConnectionManager)
    }

    private fun removeObserver() {
        // This has no guard, so every false value unbinds and removes the observer, even when it
        // was never added.
        observerAdded = false
        xmppConnectionManager.unbindService()

        ProcessLifecycleOwner.get().lifecycle.removeObserver(xmppConnectionManager)
    }
}
