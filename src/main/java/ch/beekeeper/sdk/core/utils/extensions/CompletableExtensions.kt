package ch.beekeeper.sdk.core.utils.extensions

import io.reactivex.Completable
import io.reactivex.Single
import kotlin.time.Duration
import kotlin.time.TimeSource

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
