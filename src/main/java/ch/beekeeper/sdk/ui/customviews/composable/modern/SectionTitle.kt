/*
 * Renders a section heading as one Text, using the theme's heading5 style in the secondary text
 * color, padded by 16 horizontally and 8 vertically. It takes no modifier, so callers cannot
 * change its padding, width or alignment.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard8),
        style = LocalModernBeekeeperTypography.current.heading5(color = LocalModernSemanticColors.current.textSecondary),
    )
}
