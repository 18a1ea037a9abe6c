/*
 * Invoking the object composes SectionTitle with a fixed sample title.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object SectionTitlePreview {
  @Composable
  operator fun invoke() {
    SectionTitle(title = "Section Title")
  }
}
