package ch.beekeeper.sdk.core.utils.extensions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes for as long as the app runs: nothing disposes of the subscription.
 */
fun <T : Any> Observable<T>.subscribeForever(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onNext, onError)
