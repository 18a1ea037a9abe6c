package ch.beekeeper.sdk.core.utils.colors

import android.graphics.Color
import kotlin.math.roundToInt

object ColorUtils {
    /**
     * [color] with its alpha scaled by [factor].
     */
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
