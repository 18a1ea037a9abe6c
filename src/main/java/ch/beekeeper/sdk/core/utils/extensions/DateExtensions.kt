/*
 * Lets `date - duration` give a new Date, dropping sub-millisecond parts.
 */
package ch.beekeeper.sdk.core.utils.extensions

import java.util.Date
import kotlin.time.Duration

operator fun Date.minus(duration: Duration): Date = Date(time - duration.inWholeMilliseconds)
