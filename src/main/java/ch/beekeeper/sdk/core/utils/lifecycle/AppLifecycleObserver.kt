package ch.beekeeper.sdk.core.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleListenerType
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class AppLifecycleObserver @Inject constructor() : AppLifecycleListenerType {
    /**
     * Whether one of the app's activities is started, as the process lifecycle tells.
     */
    val isAppInForeground: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
