package ch.beekeeper.sdk.ui.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A text field's text and whether it is in error; the error shows once the user has left the field.
 */
@Stable
class MutableTextFieldState(text: String, isError: Boolean, private val onTextChanged: (String) -> Unit) {
    var text by mutableStateOf(text)
    var isError by mutableStateOf(isError)
    private var left by mutableStateOf(false)

    val showsError: Boolean get() = isError && left

    fun onValueChange(value: String) {
        text = value
        onTextChanged(value)
    }

    fun onBlur() {
        left = true
    }
}

@Composable
fun rememberTextFieldState(text: String, isError: Boolean, onTextChanged: (String) -> Unit): MutableTextFieldState =
    remember { MutableTextFieldState(text, isError, onTextChanged) }.also {
        it.text = text
        it.isError = isError
    }
