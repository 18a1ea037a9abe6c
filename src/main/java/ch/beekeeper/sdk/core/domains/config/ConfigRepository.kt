/*
 * Routes client config reads, writes and change streams to the local store through the DAO, and a
 * fresh copy to the API through the service provider. Fetching never stores, so callers persist a
 * fetched config with storeClientConfig.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configDAO: ConfigDAO,
    private val configServiceProvider: ConfigServiceProvider,
) {
    /**
     * The stored config; fails when none is stored.
     */
    fun getClientConfig(): Single<ClientConfig> = configDAO.getClientConfig()

    fun storeClientConfig(config: ClientConfig): Completable = configDAO.storeClientConfig(config)

    /**
     * The config as the API has it now.
     */
    fun fetchClientConfig(): Single<ClientConfig> = configServiceProvider.getClientConfig()

    fun observeClientConfig(): Observable<Optional<ClientConfig>> = configDAO.observeClientConfig()
}
