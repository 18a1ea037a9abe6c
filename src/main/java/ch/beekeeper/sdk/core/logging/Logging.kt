/*
 * Logs an exception at error level, with an empty message when it has none.
 */
package ch.beekeeper.sdk.core.logging

import android.util.Log

object Logging {
    fun exception(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message.orEmpty(), throwable)
    }
}
