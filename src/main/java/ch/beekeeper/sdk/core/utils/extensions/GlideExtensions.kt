package ch.beekeeper.sdk.core.utils.extensions

import android.graphics.drawable.Drawable
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the URL with the account's token, which the tenant's media ask for.
 */
fun RequestManager.load(url: String?, credentials: UserCredentials?): RequestBuilder<Drawable> =
    if (url == null || credentials == null) {
        load(url)
    } else {
        load(GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", "Bearer ${credentials.token}").build()))
    }

/**
 * [onFailure] answers whether it handled the failure itself, so that Glide shows no error drawable.
 */
fun <T> RequestBuilder<T>.listeners(onSuccess: () -> Unit, onFailure: () -> Boolean): RequestBuilder<T> =
    listener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) =
            onFailure()

        override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onSuccess()
            return false
        }
    })
