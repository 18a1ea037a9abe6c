package ch.beekeeper.sdk.ui.utils.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hands each item to [onNext] on the main thread until [owner] is destroyed.
 */
fun <T : Any> Observable<T>.observe(owner: LifecycleOwner, onNext: (T) -> Unit) {
    val subscription = observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = subscription.dispose()
    })
}
