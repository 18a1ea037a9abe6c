/*
 * Shows a full-width Material text field with one line of small text under it. That line is the
 * error when one is given, otherwise the supporting text, otherwise nothing. The field is
 * controlled: it shows textValue and reports edits through onValueChange, so the caller must feed
 * the new text back or the edits never appear. Focus is kept in remembered state so that a change
 * from focused to unfocused can trigger onBlur.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors

/**
 * A text field with a line under it: the error when there is one, else the supporting text.
 * [onBlur] is called when the field loses the focus.
 */
@Composable
fun ThemedTextField(
    textValue: String,
    placeholderText: String,
    onValueChange: (String) -> Unit,
    supportingText: String? = null,
    errorText: String? = null,
    isInputEnabled: Boolean = true,
    onBlur: () -> Unit,
) {
    // Starts false, so the first focus callback, which may report unfocused, does not call onBlur.
    var isFocused by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        TextField(
            value = textValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // The previous state is read before it is overwritten, so onBlur fires only
                    // when the field goes from focused to unfocused. For example, false then true
                    // calls nothing, true then false calls onBlur once, and a second false calls
                    // nothing.
                    if (isFocused && !it.isFocused) onBlur()
                    isFocused = it.isFocused
                },
            enabled = isInputEnabled,
            isError = errorText != null,
            placeholder = { Text(text = placeholderText) },
        )
        (errorText ?: supportingText)?.let {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard4),
                style = LocalModernBeekeeperTypography.current.bodyExtraSmall().copy(
                    color = if (errorText != null) MaterialTheme.colors.error else LocalModernSemanticColors.current.textSecondary,
                ),
            )
        }
    }
}
