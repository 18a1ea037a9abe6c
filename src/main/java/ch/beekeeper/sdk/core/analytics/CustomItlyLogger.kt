/*
 * Sends the Itly SDK's log messages to Android's Log under the tag Itly. Each level maps to its
 * matching Log method.
 */
package ch.beekeeper.sdk.core.analytics

import android.util.Log
import ly.iterative.itly.Logger

class CustomItlyLogger : Logger {
    override fun debug(message: String) {
        Log.d(TAG, message)
    }

    override fun info(message: String) {
        Log.i(TAG, message)
    }

    override fun warn(message: String) {
        Log.w(TAG, message)
    }

    override fun error(message: String) {
        Log.e(TAG, message)
    }

    private companion object {
        const val TAG = "Itly"
    }
}
