/*
 * Turns Retrofit service interfaces into callable clients that all share the one injected Retrofit
 * setup.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.domains.streams.posts.PostService
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Makes the API's services.
 */
class BeekeeperClient @Inject constructor(private val retrofit: Retrofit) {
    /**
     * Retrofit throws IllegalArgumentException for a class that is not an interface.
     */
    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    internal fun getPosts(): PostService = createService(PostService::class.java)
}
