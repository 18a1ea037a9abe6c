/*
 * Gives code outside the Koin graph access to shared utility singletons, each resolved from Koin
 * at call time through KoinComponent.get.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleObserverType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class UtilsComponent : KoinComponent {

    fun provideCoroutinesScopeProvider(): CoroutinesScopeProviderType = get()

    fun provideAppLifecycleObserver(): AppLifecycleObserverType = get()

    /**
     * Only this lookup uses a named qualifier, so the monitor must be registered under exactly
     * this name for Koin to resolve it.
     */
    fun provideNetworkConnectionObserver(): ConnectionMonitorType = get(named("network-connection-monitor"))
}
