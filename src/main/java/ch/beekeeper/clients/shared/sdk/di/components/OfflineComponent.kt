/*
 * Hands the offline-mode bindings from Koin to callers outside it. offlineModule registers them as
 * factories, so each method returns a new object on every call, except
 * provideOfflineSyncErrorHandler, which always gives back the same handler. Each method resolves
 * by its return type alone and passes no parameters.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OfflineComponent : KoinComponent {
    /**
     * A new use case per call, from offlineModule's factory function.
     */
    fun providePrepareWebContentForOfflineUseCase(): PrepareWebContentForOfflineUseCaseType = get()

    fun providePurgeOfflineManifestsData(): PurgeOfflineManifestsDataUseCaseType = get()

    fun provideSendOfflineDataUpdatesUseCase(): SendOfflineDataUpdatesUseCaseType = get()

    fun provideObserveManifestSyncErrorUseCase(): ObserveManifestSyncErrorUseCaseType = get()

    fun provideObserveOfflineDataUpdatesErrorUseCase(): ObserveOfflineDataUpdatesErrorUseCaseType = get()

    /**
     * The same handler on every call, since it is the module's only single.
     */
    fun provideOfflineSyncErrorHandler(): OfflineSyncErrorHandlerType = get()

    /**
     * A new reset use case per call, built around one by-type dependency.
     */
    fun provideAccountResetServicesUseCase(): AccountResetServicesUseCaseType = get()
}
