@file:Suppress("DEPRECATION_ERROR")

package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Custom ripple theme for the modern Beekeeper design.
 * Falls back to the semantic ripple color when no color is given.
 */
private class ModernAppRippleTheme(private val color: Color? = null) : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        // A null color resolves to the semantic ripple color during composition, so it follows
        // whichever semantic colors are in scope.
        return color ?: localModernSemanticColors.current.ripple
    }

    /**
     * All four interaction states share a 0.05 alpha, so a press looks no stronger than hover or
     * focus.
     */
    @Composable
    override fun rippleAlpha() = RippleAlpha(
        draggedAlpha = 0.05f,
        focusedAlpha = 0.05f,
        hoveredAlpha = 0.05f,
        pressedAlpha = 0.05f
    )
}

// Compose 1.7's Material components read the ripple theme only on the fallback ripple.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModernAppRipple(
    color: Color? = null,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalUseFallbackRippleImplementation provides true, LocalRippleTheme provides ModernAppRippleTheme(color = color)) {
        content()
    }
}
