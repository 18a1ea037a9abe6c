/*
 * Names the two Rx schedulers callers use, behind an interface implementations can swap.
 */
package ch.beekeeper.sdk.core.utils.rx

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun mainThread(): Scheduler
}
