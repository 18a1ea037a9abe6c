/*
 * Invoking the object composes ThemedButtonPrimary with sample text and a drawable icon resource.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.ui.R

internal object ThemedButtonPrimaryPreview {
  @Composable
  operator fun invoke() {
    // Only text and icon are passed, so every other parameter keeps its default.
    ThemedButtonPrimary(
      text = "Button",
      iconPainter = R.drawable.ic_arrow_right
    )
  }
}
