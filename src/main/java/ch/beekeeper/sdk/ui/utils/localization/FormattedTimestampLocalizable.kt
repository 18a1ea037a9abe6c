package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import android.text.format.DateUtils
import ch.beekeeper.sdk.ui.utils.TimestampFormatType
import java.util.Date

/**
 * [date] written in the context's language and time zone, as [type] says.
 */
class FormattedTimestampLocalizable(private val date: Date, private val type: TimestampFormatType) : Localizable {
    override fun localize(context: Context): String = DateUtils.formatDateTime(context, date.time, type.flags)
}
