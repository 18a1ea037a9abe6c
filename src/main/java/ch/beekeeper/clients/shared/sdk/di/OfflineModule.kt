/*
 * Registers offline-mode bindings with Koin. All but the error handler are factories, so each
 * OfflineComponent call yields a new object, while the handler is one instance for the whole
 * graph. Definitions either call a factory function with the scope and parameters, or pass one
 * by-type dependency to a constructor.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepositoryType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandler
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCase
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType
import org.koin.dsl.module

/**
 * Offline mode: the cache of web content and the data updates made while offline. The error
 * handler is a single, so every observer sees the errors it gets.
 */
internal val offlineModule =
    module {
        // Built by a factory function given the scope and any parameters. OfflineComponent passes
        // none.
        factory<OfflineCacheRepositoryType> { OfflineCacheRepositoryFactory(this, it) }
        // Same pattern as the cache repository: the scope and parameters go to a factory function
        // on each request.
        factory<PrepareWebContentForOfflineUseCaseType> { PrepareWebContentForOfflineUseCaseFactory(this, it) }
        // Each of these three use cases wraps one dependency resolved by type, new per request.
        factory<PurgeOfflineManifestsDataUseCaseType> { PurgeOfflineManifestsDataUseCase(get()) }
        factory<SendOfflineDataUpdatesUseCaseType> { SendOfflineDataUpdatesUseCase(get()) }
        factory<AccountResetServicesUseCaseType> { AccountResetServicesUseCase(get()) }
        // The only single here; every by-type request for OfflineSyncErrorHandlerType, in this
        // module or elsewhere, yields this one object.
        single<OfflineSyncErrorHandlerType> { OfflineSyncErrorHandler() }
        // Each request builds a new error observer around one dependency resolved by type.
        factory<ObserveManifestSyncErrorUseCaseType> { ObserveManifestSyncErrorUseCase(get()) }
        // Same as the manifest error observer: a new instance per request over one by-type
        // dependency.
        factory<ObserveOfflineDataUpdatesErrorUseCaseType> { ObserveOfflineDataUpdatesErrorUseCase(get()) }
    }
