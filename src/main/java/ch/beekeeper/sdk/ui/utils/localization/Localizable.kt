package ch.beekeeper.sdk.ui.utils.localization

import android.content.Context

/**
 * A text that is put into words for a context's language when it is shown.
 */
fun interface Localizable {
    fun localize(context: Context): String

    companion object {
        val EMPTY = Localizable { "" }
    }
}
