/*
 * View helpers that inflate a layout into a group and switch visibility.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the layout into this view group.
 */
fun ViewGroup.setContentView(@LayoutRes layout: Int): View = View.inflate(context, layout, this)

/**
 * Hiding uses GONE, so a hidden view takes up no layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
