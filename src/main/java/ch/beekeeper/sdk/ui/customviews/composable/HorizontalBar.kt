/*
 * Draws one row made of an icon and an optional label, or nothing at all when the visible flag is
 * off. Icon and text are spaced by the standard 8 dimension and centred vertically. The icon is
 * held at the standard 16 size, so rows built from different drawables keep the same height.
 */
package ch.beekeeper.sdk.ui.customviews.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography

/**
 * A line of information: the label's icon and its text, both in [labelColor]. Hidden, it takes
 * no space.
 */
@Composable
fun HorizontalBar(
    @DrawableRes labelRes: Int,
    label: String?,
    labelColor: Color,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning before Row emits no layout, so [modifier] is not applied either: any padding or
    // size a caller passes vanishes together with the bar.
    if (!visible) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialDimensions.standard8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the label
        // is read out when there is one.
        Icon(
            painter = painterResource(id = labelRes),
            contentDescription = null,
            modifier = Modifier.size(MaterialDimensions.standard16),
            tint = labelColor,
        )
        // When the label is null, the row shows just the icon. The label keeps every attribute of
        // the theme's bodySmall style; only its color is replaced by labelColor.
        label?.let { Text(text = it, style = LocalModernBeekeeperTypography.current.bodySmall().copy(color = labelColor)) }
    }
}
