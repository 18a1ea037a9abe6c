/*
 * Wraps the Material divider so that every caller must choose its color, while the modifier stays
 * optional.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ThemedDivider(modifier: Modifier = Modifier, color: Color) {
    Divider(modifier = modifier, color = color)
}
