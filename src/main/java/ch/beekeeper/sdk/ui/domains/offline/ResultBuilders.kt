package ch.beekeeper.sdk.ui.domains.offline

import com.github.kittinunf.result.Result

/**
 * The builders `Result.of(value)` and `Result.error(exception)` of the Result library's 4.x line,
 * which is not served; its 5.x line names them otherwise. A null value is a failure.
 */
internal fun <V> Result.Companion.of(value: V?): Result<V, Throwable> =
    value?.let { success(it) } ?: failure(NullPointerException("The value is null"))

internal fun <E : Throwable> Result.Companion.error(exception: E): Result<Nothing, E> = failure(exception)
