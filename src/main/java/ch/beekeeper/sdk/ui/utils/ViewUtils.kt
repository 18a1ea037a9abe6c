/*
 * Helpers for view setup: attaching or removing a click listener together with a theme ripple
 * background, and reading theme and platform values.
 */
package ch.beekeeper.sdk.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.use
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.dimen

object ViewUtils {

    fun setOnClickListener(view: View, listener: ((View) -> Unit)?) {
        setOnClickListener(view, listener, false)
    }

    fun setOnClickListener(view: View, listener: ((View) -> Unit)?, isBorderless: Boolean = false) {
        // A null listener makes the view non-clickable and removes its whole background, not only
        // a ripple set earlier.
        if (listener == null) {
            view.background = null
            view.setOnClickListener(null)
            view.isClickable = false
        } else {
            val context = view.context

            // This replaces any existing background with the theme's selectable item drawable.
            view.setBackgroundResource(getSelectableItemBackgroundResource(context, isBorderless))

            view.setOnClickListener { clickedView -> listener(clickedView) }
        }
    }

    @SuppressLint("Recycle", "ResourceType")
    fun getSelectableItemBackgroundResource(context: Context, isBorderless: Boolean): Int {
        val attrResId =
            if (isBorderless) R.attr.selectableItemBackgroundBorderless else R.attr.selectableItemBackground
        val attr = intArrayOf(attrResId)

        val typedArray = context.obtainStyledAttributes(attr)
        val resourceId = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        return resourceId
    }

    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so the method then
        // returns 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            context.dimen(id)
        } else 0
    }

    @SuppressLint("Recycle")
    fun getAttributeValue(context: Context, attributeSet: AttributeSet?, attributeId: Int, defaultValue: Int): Int {
        val attributes = intArrayOf(attributeId)
        // use recycles the TypedArray after reading; defaultValue is returned when the attribute
        // is not set.
        return context.obtainStyledAttributes(attributeSet, attributes).use { typedArray ->
            typedArray.getInt(0, defaultValue)
        }
    }
}
