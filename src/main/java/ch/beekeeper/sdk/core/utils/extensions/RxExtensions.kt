package ch.beekeeper.sdk.core.utils.extensions

import io.reactivex.Completable

/**
 * On an error, runs what [handler] returns for it, then fails with the same error.
 */
fun Completable.onErrorResumeNextAndRethrowError(handler: (Throwable) -> Completable): Completable =
    onErrorResumeNext { error -> handler(error).andThen(Completable.error(error)) }
