package ch.beekeeper.sdk.ui.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Whether any of the work bound to it is running.
 */
class LoadingIndicator {
    private var running = 0

    private val jobs = mutableSetOf<String>()

    private val loading = BehaviorSubject.createDefault(false)

    val onChanged: Observable<Boolean> = loading.distinctUntilChanged()

    @Synchronized
    internal fun started() {
        running++
        loading.onNext(true)
    }

    @Synchronized
    internal fun finished() {
        running--
        loading.onNext(running > 0 || jobs.isNotEmpty())
    }

    /**
     * Work that reports its start and end under its id; an end without a start changes nothing.
     */
    @Synchronized
    fun onJobStarted(jobId: String) {
        jobs += jobId
        loading.onNext(true)
    }

    @Synchronized
    fun onJobFinished(jobId: String) {
        jobs -= jobId
        loading.onNext(running > 0 || jobs.isNotEmpty())
    }
}
