package ch.beekeeper.sdk.core.utils.extensions

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The time passed since this elapsed-realtime timestamp (milliseconds since boot).
 */
fun Long.getElapsedRealtimeSince(): Duration = (SystemClock.elapsedRealtime() - this).milliseconds
