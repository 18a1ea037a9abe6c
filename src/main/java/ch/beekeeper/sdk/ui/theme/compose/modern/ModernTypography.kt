/*
 * Modern text styles, built on demand as TextStyle values: the function picks the size, and
 * FontType and the color argument set the rest.
 */
package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Maps a weight choice to its Compose FontWeight for the styles that take one.
 */
enum class FontType(val weight: FontWeight) {
    REGULAR(FontWeight.Normal),
    SEMI_BOLD(FontWeight.SemiBold),
}

/**
 * The text styles of the modern theme.
 */
object ModernBeekeeperTypography {
    /**
     * With SEMI_BOLD this gives 24 sp semibold text in the given color.
     */
    fun heading2(fontType: FontType, color: Color) = TextStyle(fontSize = 24.sp, fontWeight = fontType.weight, color = color)

    fun heading5(color: Color) = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = color)

    fun body(fontType: FontType, color: Color) = TextStyle(fontSize = 16.sp, fontWeight = fontType.weight, color = color)

    fun bodySmall() = TextStyle(fontSize = 14.sp)

    fun bodyExtraSmall() = TextStyle(fontSize = 12.sp)
}
