package ch.beekeeper.sdk.ui.utils

import android.text.format.DateUtils

/**
 * How a timestamp is written: the [DateUtils] flags of its format.
 */
enum class TimestampFormatType(val flags: Int) {
    LONG_ALWAYS_SHOW_TIME(DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME),
}
