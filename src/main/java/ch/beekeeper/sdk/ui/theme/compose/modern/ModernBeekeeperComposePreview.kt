package ch.beekeeper.sdk.ui.theme.compose.modern

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.ui.theme.compose.ComposeModernTenantColors

/**
 * Shows [content] in the modern theme: tenant colors, typography and ripple.
 */
@Composable
fun ModernBeekeeperComposePreview(content: @Composable () -> Unit) {
    ModernBeekeeperColors(tenantColors = ComposeModernTenantColors()) {
        ModernBeekeeperTypography {
            ModernAppRipple(content = content)
        }
    }
}
