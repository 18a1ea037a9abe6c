package ch.beekeeper.clients.shared.sdk.utils.result

import com.github.kittinunf.result.Result

/**
 * The value of a success; a failure's error is thrown.
 */
fun <V, E : Throwable> Result<V, E>.assertSuccessOrThrow(): V = get()
