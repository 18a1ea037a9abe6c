package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable
import ch.beekeeper.sdk.ui.R

internal object ThemedButtonPrimaryNotExpandedPreview {
  @Composable
  operator fun invoke() {
    // Differs from ThemedButtonPrimaryPreview only by passing isExpanded = false.
    ThemedButtonPrimary(
      text = "Button",
      iconPainter = R.drawable.ic_arrow_right,
      isExpanded = false
    )
  }
}
