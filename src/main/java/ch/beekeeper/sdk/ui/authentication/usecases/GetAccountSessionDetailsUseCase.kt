package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.ConfigService
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The client config of an account, whether it is the active one or not: the API answers for the
 * credentials given in the request.
 */
class GetAccountSessionDetailsUseCase @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    private val service = client.createService(ConfigService::class.java)

    operator fun invoke(account: UserCredentials): ClientConfig =
        apiManager.execute(service.getClientConfig(customApiCredentialsJson = Gson().toJson(account))).toClientConfig()
}
