/*
 * Invoking the object composes ThemedTextField with a fixed value and a placeholder, showing an
 * error message.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ThemedTextFieldErrorPreview {
  @Composable
  operator fun invoke() {
    // Apart from errorText and the value, the arguments match ThemedTextFieldFilledPreview.
    ThemedTextField(
      textValue = "Error",
      placeholderText = "Placeholder",
      onValueChange = {},
      errorText = "Error message",
      onBlur = {}
    )
  }
}
