/*
 * Holds the modern typography in a composition local. The local's default and the value the
 * wrapper composable provides are the same ModernBeekeeperTypography, so content reads the same
 * typography with or without the wrapper.
 */
package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

@JvmField val LocalModernBeekeeperTypography = compositionLocalOf { ModernBeekeeperTypography }

@Composable
internal fun ModernBeekeeperTypography(
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalModernBeekeeperTypography provides ModernBeekeeperTypography,
    ) {
        content()
    }
}

/**
 * Returns the same local object as LocalModernBeekeeperTypography, under a lowercase name.
 */
val localModernBeekeeperTypography: ProvidableCompositionLocal<ModernBeekeeperTypography> get() = LocalModernBeekeeperTypography
