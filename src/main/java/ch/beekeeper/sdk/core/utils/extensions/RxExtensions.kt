package ch.beekeeper.sdk.core.utils.extensions

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * On an error, runs what [handler] returns for it, then fails with the same error.
 */
fun Completable.onErrorResumeNextAndRethrowError(handler: (Throwable) -> Completable): Completable =
    onErrorResumeNext { error -> handler(error).andThen(Completable.error(error)) }

/**
 * Hands the subscription to [destroyer], which disposes of it when it ends; the subscription can
 * also be ended on its own through what this returns.
 */
fun Disposable.ownedBy(destroyer: Destroyer): Destroyable =
    object : Destroyable {
        override fun destroy() = dispose()
    }.also(destroyer::own)
