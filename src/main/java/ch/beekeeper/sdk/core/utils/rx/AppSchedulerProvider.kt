/*
 * Supplies RxJava's io scheduler and RxAndroid's main-thread scheduler as the SchedulerProvider.
 */
package ch.beekeeper.sdk.core.utils.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun io() = Schedulers.io()
    override fun mainThread() = AndroidSchedulers.mainThread()
}
