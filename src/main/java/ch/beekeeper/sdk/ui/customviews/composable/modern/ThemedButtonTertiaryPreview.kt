/*
 * Invoking the object composes ThemedButtonTertiary with sample text and a drawable icon resource.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.ui.R

internal object ThemedButtonTertiaryPreview {
  @Composable
  operator fun invoke() {
    // Takes the same arguments as ThemedButtonPrimaryPreview, so the two button styles can be
    // compared.
    ThemedButtonTertiary(
      text = "Button",
      iconPainter = R.drawable.ic_arrow_right
    )
  }
}
