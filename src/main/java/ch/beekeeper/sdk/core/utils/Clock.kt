/*
 * Gives the wall-clock date and time and the time since boot behind an interface. DefaultClock
 * reads all three from the system.
 */
package ch.beekeeper.sdk.core.utils

import android.os.SystemClock
import java.util.Date

interface Clock {
    fun date(): Date

    /**
     * Milliseconds since the epoch.
     */
    fun time(): Long

    /**
     * Milliseconds since boot, sleep included.
     */
    fun elapsedRealtime(): Long

    object DefaultClock : Clock {
        override fun date() = Date()
        override fun time() = System.currentTimeMillis()
        /**
         * Unlike time(), this value keeps counting through sleep and ignores changes to the wall
         * clock.
         */
        override fun elapsedRealtime() = SystemClock.elapsedRealtime()
    }
}
