/*
 * Derives config updates from the repository's stream, which is built once at construction and
 * subscribed on the IO scheduler.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Every client config stored from now on.
 */
@CoreScope
class ClientConfigObserver @Inject constructor(
    accountRealmFileManager: AccountRealmFileManager,
    configRepository: ConfigRepository,
    schedulerProvider: SchedulerProvider,
) {
    /**
     * skip(1) drops the stream's first emission. The filter removes empty values before
     * unwrapping, so the !! cannot throw.
     */
    val configUpdates: Observable<ClientConfig> = configRepository.observeClientConfig()
        .skip(1)
        .filter { it.value != null }
        .map { it.value!! }
        .subscribeOn(schedulerProvider.io())
}
