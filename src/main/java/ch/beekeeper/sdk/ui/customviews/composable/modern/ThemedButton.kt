/*
 * Two buttons share one private content row: the label text, an 8-wide spacer, then a 16-sized
 * icon after the text. The primary button is a filled Material Button with the action color as
 * background and the surface color for its content. The tertiary button is a TextButton whose
 * content takes the action color. Both read their colors from the semantic-colors local at
 * composition time.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors

/**
 * The main action: filled in the action color, as wide as its parent unless not [isExpanded].
 */
@Composable
fun ThemedButtonPrimary(
    text: String,
    @DrawableRes iconPainter: Int,
    isExpanded: Boolean = true,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    val colors = LocalModernSemanticColors.current
    Button(
        onClick = onClick,
        modifier = if (isExpanded) Modifier.fillMaxWidth() else Modifier,
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = colors.backgroundAction, contentColor = colors.surface),
    ) {
        ButtonContent(text, iconPainter)
    }
}

/**
 * A lesser action: text and icon in the action color, without a background.
 */
@Composable
fun ThemedButtonTertiary(
    text: String,
    @DrawableRes iconPainter: Int,
    onClick: () -> Unit = {},
) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalModernSemanticColors.current.backgroundAction),
    ) {
        ButtonContent(text, iconPainter)
    }
}

/**
 * Declared on RowScope because Button and TextButton lay out their content in a Row, which places
 * text, spacer and icon side by side. The icon has no content description, so only the text is
 * announced.
 */
@Composable
private fun RowScope.ButtonContent(text: String, @DrawableRes icon: Int) {
    Text(text = text)
    Spacer(modifier = Modifier.size(MaterialDimensions.standard8))
    Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(MaterialDimensions.standard16))
}
