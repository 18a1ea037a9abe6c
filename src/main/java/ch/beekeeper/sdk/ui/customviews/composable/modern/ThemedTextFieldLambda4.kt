package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.runtime.Composable

internal object ThemedTextFieldLambda4 {
  @Composable
  operator fun invoke() {
    // Omits supportingText and errorText, so ThemedTextField's defaults apply to both.
    ThemedTextField(
      textValue = "Filled",
      placeholderText = "Placeholder",
      onValueChange = {},
      onBlur = {}
    )
  }
}
