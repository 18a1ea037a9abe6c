package ch.beekeeper.sdk.core.utils

import java.util.Date

object DateUtil {
    /**
     * The date as the API reads it: ISO 8601 in UTC.
     */
    fun formatDate(date: Date): String = date.toInstant().toString()
}
