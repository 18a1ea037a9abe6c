/*
 * Invoking the object composes ThemedTextField with a fixed value, a placeholder and empty
 * callbacks.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ThemedTextFieldFilledPreview {
  @Composable
  operator fun invoke() {
    // No supporting text, error text or enabled flag is passed, so those keep their defaults.
    ThemedTextField(
      textValue = "Filled",
      placeholderText = "Placeholder",
      onValueChange = {},
      onBlur = {}
    )
  }
}
