/*
 * Fetches the client config from the API and maps the response with toClientConfig.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.ConfigService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class ConfigServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    private val service = client.createService(ConfigService::class.java)

    /**
     * fromCallable runs the request only on subscription, and again for each subscriber; anything
     * it throws becomes the Single's error.
     */
    fun getClientConfig(): Single<ClientConfig> =
        Single.fromCallable { apiManager.execute(service.getClientConfig()).toClientConfig() }
}
