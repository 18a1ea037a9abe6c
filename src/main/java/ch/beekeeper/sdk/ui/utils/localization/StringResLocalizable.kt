package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import androidx.annotation.StringRes

/**
 * A string resource, formatted with [args].
 */
class StringResLocalizable(@StringRes private val res: Int, private vararg val args: Any) : Localizable {
    override fun localize(context: Context): String = context.getString(res, *args)
}
