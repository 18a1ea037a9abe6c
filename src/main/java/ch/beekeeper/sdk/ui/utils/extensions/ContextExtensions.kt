/*
 * Reads a dimension resource as whole pixels for this context.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import androidx.annotation.DimenRes

fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
