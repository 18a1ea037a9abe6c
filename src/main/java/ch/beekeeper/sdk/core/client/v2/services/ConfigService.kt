/*
 * Retrofit service for GET config/client. Retrofit omits the Custom-Api-Credentials header when
 * its value is null, which is the default. Accept defaults to the custom-fields version 2 media
 * type, so Kotlin callers get that response form unless they pass another value.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigService {
    @GET("config/client")
    fun getClientConfig(
        @Header("Custom-Api-Credentials")
        customApiCredentialsJson: String? = null,
        @Header("Accept")
        acceptHeader: String = HEADER_ACCEPT_PROFILE_CUSTOM_FIELDS_V2,
    ): Call<ClientConfigDTO>

    companion object {
        // Asks for custom fields in the response
        private const val HEADER_ACCEPT_PROFILE_CUSTOM_FIELDS_V2 =
            "application/vnd.io.beekeeper.customfields+json;version=2"
    }
}
