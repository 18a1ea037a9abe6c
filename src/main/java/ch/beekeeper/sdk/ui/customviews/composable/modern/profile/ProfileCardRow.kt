/*
 * Lays out a profile as a 36-sized avatar box, a 12-wide spacer, then a column with the localized
 * name and the optional status. The avatar is a clipped circle filled with the low-opacity action
 * color, showing the first character of the name. The caller's content is drawn after that circle
 * in the same box, so it stacks on top and can use BoxScope alignment. Colors and typography come
 * from the current theme locals.
 */
package ch.beekeeper.sdk.ui.customviews.composable.modern.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.FontType
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.utils.compose.localizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A profile in a row: its avatar, with [content] laid over it, then the name and the status. A
 * suspended or deleted profile's name is greyed. The avatar is a circle with the name's initial;
 * no image is loaded from [imageUrl] here.
 */
@Composable
fun ProfileCardRow(
    modifier: Modifier = Modifier,
    name: Localizable,
    status: Localizable?,
    isSuspended: Boolean,
    isDeleted: Boolean,
    imageUrl: String?,
    content: @Composable BoxScope.() -> Unit = {},
) {
    val colors = LocalModernSemanticColors.current
    val typography = LocalModernBeekeeperTypography.current
    // The name is localized once, and that text serves both the initial and the full name.
    val nameText = localizable(name)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(MaterialDimensions.standard36)) {
            Box(
                modifier = Modifier.fillMaxSize().clip(CircleShape).background(colors.backgroundActionLowOpacity),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) yields at most one character. The initial always uses the action icon
                // color, even when the name below is greyed.
                Text(text = nameText.take(1), style = typography.body(FontType.SEMI_BOLD, colors.iconAction))
            }
            // Emitted after the circle, so whatever the caller draws, such as a badge aligned to a
            // corner, sits above the avatar.
            content()
        }
        Spacer(modifier = Modifier.size(MaterialDimensions.standard12))
        Column {
            // Either flag alone greys the name; the status line is always in the secondary color,
            // whatever the flags.
            val nameColor = if (isSuspended || isDeleted) colors.textSecondary else colors.textBody
            Text(text = nameText, style = typography.body(FontType.SEMI_BOLD, nameColor))
            status?.let { Text(text = localizable(it), style = typography.bodySmall().copy(color = colors.textSecondary)) }
        }
    }
}
