package ch.beekeeper.sdk.ui.theme.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The tenant's color in the shades that the modern theme uses.
 */
data class ComposeModernTenantColors(
    val tenant400: Color = Color(0xFF2F7DE1),
    val tenant200: Color = Color(0xFFA9CBF3),
)

val localModernTenantColors = staticCompositionLocalOf { ComposeModernTenantColors() }
