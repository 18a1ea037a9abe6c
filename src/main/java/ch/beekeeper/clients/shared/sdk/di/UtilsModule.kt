/*
 * Registers utility services for Koin, made up of four shared singletons and two per-injection
 * factories for timestamp-based events.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleObserverType
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao.TimestampBasedEventModelDao
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao.TimestampBasedEventModelDaoImpl
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepository
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepositoryType
import org.koin.dsl.module

internal val utilsModule =
    module {

        // single keeps one instance per Koin application, created on first request, so every
        // consumer shares the same dispatcher provider, coroutine scope provider, clock and
        // lifecycle observer.
        single<DispatcherProviderType> { DispatcherProviderFactory(this, it) }
        single<CoroutinesScopeProviderType> { CoroutinesScopeProviderFactory(this, it) }
        single<Clock> { ClockFactory(this, it) }
        single<AppLifecycleObserverType> { AppLifecycleObserver(get()) }

        // These factories build a new DAO and repository on each injection, with dependencies
        // resolved by constructor parameter type.
        factory<TimestampBasedEventModelDao> { TimestampBasedEventModelDaoImpl(get(), get()) }
        factory<TimestampBasedEventRepositoryType> { TimestampBasedEventRepository(get(), get(), get()) }
    }
