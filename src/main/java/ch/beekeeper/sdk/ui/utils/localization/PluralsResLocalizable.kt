package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context
import androidx.annotation.PluralsRes

/**
 * A plurals resource for a count, which is also its format argument.
 */
data class PluralsResLocalizable(@PluralsRes val resId: Int, val quantity: Int) : Localizable {
    override fun localize(context: Context): String = context.resources.getQuantityString(resId, quantity, quantity)
}
