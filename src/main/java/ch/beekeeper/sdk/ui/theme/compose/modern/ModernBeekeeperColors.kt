/*
 * Supplies one tenant's color set to all content composed inside it, and derives text selection
 * styling from that set, so selection follows the tenant's colors.
 */
package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import ch.beekeeper.sdk.ui.theme.compose.ComposeModernTenantColors
import ch.beekeeper.sdk.ui.theme.compose.localModernTenantColors

@Composable
fun ModernBeekeeperColors(
    tenantColors: ComposeModernTenantColors,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localModernTenantColors provides tenantColors
    ) {
        // Selection handles use the tenant400 shade, and the highlight behind selected text uses
        // tenant200.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = tenantColors.tenant400,
                backgroundColor = tenantColors.tenant200
            )
        ) {
            content()
        }
    }
}
