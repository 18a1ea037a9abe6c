/*
 * Stand-in for ExoPlayer's OkHttp extension (extension-okhttp), which no registry serves: an
 * HttpDataSource that makes the player's requests over the given OkHttp client.
 */
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val userAgent: String?,
    private val defaultRequestProperties: HttpDataSource.RequestProperties,
) : BaseDataSource(true), HttpDataSource {
    private val requestProperties = HttpDataSource.RequestProperties()
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesToRead = C.LENGTH_UNSET.toLong()
    private var bytesRead = 0L

    override fun open(dataSpec: DataSpec): Long {
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString())
        (defaultRequestProperties.snapshot + requestProperties.snapshot + dataSpec.httpRequestHeaders)
            .forEach { (name, value) -> request.header(name, value) }
        userAgent?.let { request.header("User-Agent", it) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else "${dataSpec.position + dataSpec.length - 1}"
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        request.method(dataSpec.httpMethodString, dataSpec.httpBody?.toRequestBody())
        val response = try {
            callFactory.newCall(request.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
        }
        this.response = response
        val body = response.body!!
        if (!response.isSuccessful) {
            val bytes = body.bytes()
            close()
            throw InvalidResponseCodeException(response.code, response.message, null, response.headers.toMultimap(), dataSpec, bytes)
        }
        // A server that ignores the range sends the whole file, whose start is skipped here.
        val skip = if (response.code == 200) dataSpec.position else 0L
        body.source().skip(skip)
        stream = body.byteStream()
        bytesToRead = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            body.contentLength() != -1L -> body.contentLength() - skip
            else -> C.LENGTH_UNSET.toLong()
        }
        bytesRead = 0
        transferStarted(dataSpec)
        return bytesToRead
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        val left = if (bytesToRead == C.LENGTH_UNSET.toLong()) length.toLong() else bytesToRead - bytesRead
        if (left == 0L) return C.RESULT_END_OF_INPUT
        val read = stream!!.read(buffer, offset, minOf(length.toLong(), left).toInt())
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesRead += read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap().orEmpty()

    override fun close() {
        val opened = response ?: return
        response = null
        stream = null
        opened.close()
        transferEnded()
    }

    override fun setRequestProperty(name: String, value: String) = requestProperties.set(name, value)

    override fun clearRequestProperty(name: String) = requestProperties.remove(name)

    override fun clearAllRequestProperties() = requestProperties.clear()

    class Factory(private val callFactory: Call.Factory) : HttpDataSource.Factory {
        private val defaultRequestProperties = HttpDataSource.RequestProperties()
        private var userAgent: String? = null

        fun setUserAgent(userAgent: String?) = apply { this.userAgent = userAgent }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>) =
            apply { this.defaultRequestProperties.clearAndSet(defaultRequestProperties) }

        override fun createDataSource(): HttpDataSource = OkHttpDataSource(callFactory, userAgent, defaultRequestProperties)
    }
}
