package ch.beekeeper.sdk.core.utils.extensions

fun <V, E : Throwable> com.github.kittinunf.result.Result<V, E>.toKotlinResult(): Result<V> =
    fold({ Result.success(it) }, { Result.failure(it) })
