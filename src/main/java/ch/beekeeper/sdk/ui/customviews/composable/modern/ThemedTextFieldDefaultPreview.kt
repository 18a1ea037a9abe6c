/*
 * Invoking the object composes ThemedTextField with a fixed value, a placeholder and supporting
 * text long enough to wrap.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ThemedTextFieldDefaultPreview {
  @Composable
  operator fun invoke() {
    // The empty callbacks discard edits, so the shown value stays fixed.
    ThemedTextField(
      textValue = "Default",
      placeholderText = "Placeholder",
      onValueChange = {},
      supportingText = "This is a long description that will be presented in multiple lines.",
      onBlur = {}
    )
  }
}
