/*
 * Streams a file from disk into a synchronous HTTP PUT, one buffer at a time, through a Retrofit
 * service that takes the full target URL.
 */
package ch.beekeeper.sdk.core.domains.files

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.BufferedSink
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url
import java.io.File
import java.io.IOException

/**
 * Puts files' bytes where the API said to, telling [upload]'s caller the percentage sent.
 */
class UploadServiceProvider(retrofit: Retrofit) {
    private val service = retrofit.create(UploadService::class.java)

    fun upload(uploadUrl: String, file: File, mimeType: String, onProgress: (Int) -> Unit) {
        // An unparsable MIME type becomes null, and the request then goes out without a content
        // type.
        val response = service.upload(uploadUrl, ProgressRequestBody(file, mimeType.toMediaTypeOrNull(), onProgress)).execute()
        // isSuccessful covers codes 200 to 299; any other code throws here.
        if (!response.isSuccessful) throw IOException("Upload failed with HTTP ${response.code()}")
    }

    private class ProgressRequestBody(
        private val file: File,
        private val contentType: MediaType?,
        private val onProgress: (Int) -> Unit,
    ) : RequestBody() {
        override fun contentType() = contentType

        override fun contentLength() = file.length()

        override fun writeTo(sink: BufferedSink) {
            val length = contentLength()
            var sent = 0L
            val buffer = ByteArray(BUFFER_SIZE)
            file.inputStream().use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sink.write(buffer, 0, read)
                    sent += read
                    // The whole percent sent so far, rounded down: 24,576 of 100,000 bytes gives
                    // 24. An empty file reaches end of stream on the first read, so nothing is
                    // reported and a length of 0 is never divided by.
                    onProgress((sent * 100 / length).toInt())
                }
            }
        }
    }

    private interface UploadService {
        @PUT
        fun upload(@Url url: String, @Body body: RequestBody): Call<ResponseBody>
    }

    private companion object {
        const val BUFFER_SIZE = 8 * 1024
    }
}
