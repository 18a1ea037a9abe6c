/*
 * Draws the header's horizontal bar by handing each field of its horizontalBarState to
 * HorizontalBar: the icon resource, an optional label made localizable, the content color and the
 * visibility flag. The bar fills the available width, with 16-dp padding at the start and end and
 * 4-dp padding at the top.
 */
package ch.beekeeper.sdk.ui.customviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.customviews.composable.HorizontalBar
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.utils.compose.localizable

@Composable
internal fun FilterHeaderHorizontalBar(header: FilterHeader) {
    // A null label stays null rather than being made localizable.
    HorizontalBar(
        labelRes = header.horizontalBarState.iconRes,
        label = header.horizontalBarState.label?.localizable(),
        labelColor = header.horizontalBarState.contentColorProvider(),
        visible = header.horizontalBarState.visible,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = MaterialDimensions.standard16, top = MaterialDimensions.standard4, end = MaterialDimensions.standard16)
    )
}
