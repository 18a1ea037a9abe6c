package ch.beekeeper.sdk.core.utils.extensions

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkResponseException
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException

/**
 * The SDK's result as Kotlin's; an error status of the API becomes a [BeekeeperServiceException].
 */
fun <V, E : Throwable> com.github.kittinunf.result.Result<V, E>.toKotlinResult(): Result<V> =
    fold({ Result.success(it) }, { error ->
        Result.failure(if (error is NetworkResponseException) BeekeeperServiceException(error.statusCode, error.message) else error)
    })
