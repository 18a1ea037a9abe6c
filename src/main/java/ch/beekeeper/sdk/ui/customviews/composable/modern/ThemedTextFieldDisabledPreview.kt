/*
 * Invoking the object composes ThemedTextField with a fixed value and a placeholder, with input
 * turned off.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ThemedTextFieldDisabledPreview {
  @Composable
  operator fun invoke() {
    // Input is turned off by isInputEnabled = false, and no supporting or error text is passed.
    ThemedTextField(
      textValue = "Disabled",
      placeholderText = "Placeholder",
      onValueChange = {},
      isInputEnabled = false,
      onBlur = {}
    )
  }
}
