package ch.beekeeper.sdk.core.domains.files

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url
import java.io.File
import java.io.IOException

/**
 * Puts files' bytes where the API said to.
 */
class UploadServiceProvider(retrofit: Retrofit) {
    private val service = retrofit.create(UploadService::class.java)

    fun upload(uploadUrl: String, file: File, mimeType: String) {
        val response = service.upload(uploadUrl, file.asRequestBody(mimeType.toMediaTypeOrNull())).execute()
        if (!response.isSuccessful) throw IOException("Upload failed with HTTP ${response.code()}")
    }

    private interface UploadService {
        @PUT
        fun upload(@Url url: String, @Body body: okhttp3.RequestBody): Call<ResponseBody>
    }
}
