/*
 * Draws the applied filters as bordered text chips in one full-width row, with a close icon button
 * at its end that calls onClear. An empty list composes nothing, so the header takes no space and
 * the modifier goes unused.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.utils.compose.localizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * The applied filters as chips in a row, with a button that clears them all. No filters, no row.
 */
@Composable
fun AppliedFiltersComponent(chips: List<Localizable>, modifier: Modifier = Modifier, onClear: () -> Unit) {
    if (chips.isEmpty()) return
    // Read during composition, so the chips and the icon follow the colors provided by the
    // surrounding theme.
    val colors = LocalModernSemanticColors.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = MaterialDimensions.standard16),
        horizontalArrangement = Arrangement.spacedBy(MaterialDimensions.standard8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border comes before the padding in the chain, so the padding sits inside the rounded
        // outline.
        chips.forEach { chip ->
            Text(
                text = localizable(chip),
                modifier = Modifier
                    .border(1.dp, colors.borderLight, RoundedCornerShape(MaterialDimensions.standard16))
                    .padding(horizontal = MaterialDimensions.standard12, vertical = MaterialDimensions.standard4),
                style = LocalModernBeekeeperTypography.current.bodySmall().copy(color = colors.textBody),
            )
        }
        // Takes all the space the chips leave, which pushes the button to the row's end;
        // fillMaxWidth on the row gives it that space.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = onClear) {
            // The description is what screen readers announce for the button.
            Icon(painter = painterResource(id = R.drawable.close_icon), contentDescription = "Clear filters", tint = colors.icon)
        }
    }
}
