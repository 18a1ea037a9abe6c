package ch.beekeeper.clients.shared.sdk.utils

import kotlin.math.log
import kotlin.math.pow

private val UNITS = listOf("B", "KB", "MB", "GB")

/**
 * The byte count in the largest unit (of 1024) that keeps it at least 1, e.g. "50 MB" or "1.5 KB".
 */
fun Long.formattedSize(): String {
    val unit = if (this < 1024) 0 else minOf(log(toDouble(), 1024.0).toInt(), UNITS.lastIndex)
    val value = this / 1024.0.pow(unit)
    val number = if (value % 1.0 == 0.0) value.toLong().toString() else "%.1f".format(value)
    return "$number ${UNITS[unit]}"
}
