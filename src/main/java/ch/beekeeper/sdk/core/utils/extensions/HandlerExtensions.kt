/*
 * Posts an action after a Duration, cut to whole milliseconds; returns Handler's result.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.os.Handler
import kotlin.time.Duration

fun Handler.postDelayed(action: () -> Unit, delay: Duration): Boolean = postDelayed(action, delay.inWholeMilliseconds)
