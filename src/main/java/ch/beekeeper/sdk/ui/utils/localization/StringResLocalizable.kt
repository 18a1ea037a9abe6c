package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import androidx.annotation.StringRes

/**
 * A string resource with its format arguments; arguments that are texts themselves are put into
 * words first.
 */
data class StringResLocalizable(@StringRes val resId: Int, val args: List<Any>) : Localizable {
    constructor(@StringRes resId: Int, vararg args: Any) : this(resId, args.toList())

    override fun localize(context: Context): String =
        context.getString(resId, *args.map { if (it is Localizable) it.localize(context) else it }.toTypedArray())
}
