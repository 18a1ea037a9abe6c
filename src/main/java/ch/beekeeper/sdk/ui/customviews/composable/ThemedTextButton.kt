package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A filled button with a text.
 */
@Composable
fun ThemedTextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/**
 * A button with a text only, for the less likely choice beside a [ThemedTextButton].
 */
@Composable
fun ThemedTextButtonReverse(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}
