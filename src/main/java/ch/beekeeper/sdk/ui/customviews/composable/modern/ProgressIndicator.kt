/*
 * Shows the Material circular spinner in the theme's action icon color, inside a box that centres
 * it. The box takes its size from the modifier; with the default modifier it only wraps the
 * spinner.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors

/**
 * A spinning circle, centred in the space that [modifier] gives it.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalModernSemanticColors.current.iconAction)
    }
}
