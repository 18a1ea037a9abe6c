package ch.beekeeper.sdk.core.utils.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * On an error, runs what [handler] returns for it, then fails with the same error.
 */
fun Completable.onErrorResumeNextAndRethrowError(handler: (Throwable) -> Completable): Completable =
    onErrorResumeNext { error -> handler(error).andThen(Completable.error(error)) }

/**
 * Runs what [action] returns when the value is true; completes right away when it is false.
 */
fun Single<Boolean>.onTrue(action: () -> Completable): Completable =
    flatMapCompletable { if (it) action() else Completable.complete() }

/**
 * Tells [onMeasured] how long each subscription took to complete.
 */
fun Completable.measureDuration(onMeasured: (Duration) -> Unit): Completable = Completable.defer {
    val start = TimeSource.Monotonic.markNow()
    doOnComplete { onMeasured(start.elapsedNow()) }
}

/**
 * Subscribes for as long as the app runs: nothing disposes of the subscription.
 */
fun <T : Any> Observable<T>.subscribeForever(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onNext, onError)
