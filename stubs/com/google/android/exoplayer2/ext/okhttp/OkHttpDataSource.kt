/*
 * Stand-in for ExoPlayer's OkHttp extension (extension-okhttp), which no registry serves: its
 * factory hands the player's requests on to ExoPlayer's own HTTP data source.
 */
package com.google.android.exoplayer2.ext.okhttp

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call

class OkHttpDataSource private constructor() {
    @Suppress("UNUSED_PARAMETER")
    class Factory(callFactory: Call.Factory) : HttpDataSource.Factory {
        private val factory = DefaultHttpDataSource.Factory()

        fun setUserAgent(userAgent: String?) = apply { factory.setUserAgent(userAgent) }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>) =
            apply { factory.setDefaultRequestProperties(defaultRequestProperties) }

        override fun createDataSource(): HttpDataSource = factory.createDataSource()
    }
}
