/*
 * Modern theme colors, offered through a static composition local that falls back to the default
 * set when no ancestor provides one.
 */
package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colors of the modern theme, named by what they are for.
 */
data class ModernSemanticColors(
    val surface: Color = Color.White,
    val borderLight: Color = Color(0xFFDADDE1),
    val icon: Color = Color(0xFF3B4046),
    val backgroundPage: Color = Color(0xFFF2F3F5),
    val backgroundBody: Color = Color.White,
    val textBody: Color = Color(0xFF1D2126),
    val textSecondary: Color = Color(0xFF626A73),
    val backgroundAction: Color = Color(0xFF2F7DE1),
    val backgroundActionLowOpacity: Color = Color(0x1F2F7DE1),
    val iconAction: Color = Color(0xFF2F7DE1),
    val dividerColor: Color = Color(0xFFE6E8EB),
    val ripple: Color = Color(0xFF1D2126),
)

/**
 * JvmField lets Java read the local as a plain static field.
 */
@JvmField
val LocalModernSemanticColors = staticCompositionLocalOf { ModernSemanticColors() }

/**
 * Lower-case alias that returns the same local, so both names give the same values.
 */
val localModernSemanticColors: ProvidableCompositionLocal<ModernSemanticColors> get() = LocalModernSemanticColors
