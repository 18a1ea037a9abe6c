/*
 * Invoking the object composes ProgressIndicator with no arguments.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ProgressIndicatorPreview {
  @Composable
  operator fun invoke() {
    ProgressIndicator()
  }
}
