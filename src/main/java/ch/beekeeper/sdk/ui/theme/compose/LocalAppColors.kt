/*
 * Classic theme colors, offered to composables through LocalAppColors, which falls back to these
 * defaults when nothing is provided.
 */
package ch.beekeeper.sdk.ui.theme.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colors of the classic theme.
 */
data class ComposeAppColors(
    val surfaceColor: Color = Color.White,
    val textLight: Color = Color(0xFF6B6B6B),
)

val LocalAppColors = staticCompositionLocalOf { ComposeAppColors() }
