/*
 * Retrofit endpoint that posts a support request as one multipart body: text fields keyed by part
 * name, followed by the file parts.
 */
package ch.beekeeper.sdk.ui.domains.support

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

internal interface SupportService {
    @Multipart
    @POST("support/requests")
    fun submitRequest(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part attachments: List<MultipartBody.Part>,
    ): Call<Unit>
}
