/*
 * Draws the body of an options bottom sheet as one horizontal row of equal-width tappable tiles,
 * one per option in the config, each with an icon above a one-line title. The composable holds no
 * state: a tap hands the chosen option to the caller's onOptionClicked. Test tags built from each
 * option id let UI tests find the container, each tile, its icon and its label. A private preview
 * shows two sample options.
 */
package ch.beekeeper.sdk.ui.dialogs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.OptionsBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview
import ch.beekeeper.sdk.ui.utils.component
import ch.beekeeper.sdk.ui.utils.compose.localizable
import kotlin.random.Random

/**
 * Tiles appear in the order of config.items. By default onOptionClicked does nothing, so taps have
 * no effect unless the caller passes a handler.
 */
@Composable
fun OptionsBottomSheetDialogContent(
    config: OptionsBottomSheetDialogConfig,
    modifier: Modifier = Modifier,
    onOptionClicked: (option: OptionsBottomSheetDialogConfig.Option) -> Unit = {},
) {
    // Modifier order matters here. The first 8 padding sits outside the rounded surface, insetting
    // it from the sheet edge, and the 16 padding after background sits inside it. Tiles are 8
    // apart and top-aligned, so tiles of different heights line up at the top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialDimensions.standard8)
            .background(LocalModernSemanticColors.current.surface, RoundedCornerShape(MaterialDimensions.standard8))
            .padding(MaterialDimensions.standard16)
            .testTag("OptionsBottomSheetDialogContainer"),
        horizontalArrangement = Arrangement.spacedBy(MaterialDimensions.standard8),
        verticalAlignment = Alignment.Top
    ) {
        // Each tile gets weight 1/size, so all tiles share the row width equally; with two items
        // each has weight 0.5. An empty list skips the loop, so the division never runs. clickable
        // comes before the inner padding, so the whole bordered tile, padding included, takes the
        // tap.
        config.items.forEach { option ->
            Column(
                modifier = Modifier
                    .weight(1f / config.items.size)
                    .background(LocalModernSemanticColors.current.surface, RoundedCornerShape(MaterialDimensions.standard4))
                    .border(1.dp, LocalModernSemanticColors.current.borderLight, RoundedCornerShape(MaterialDimensions.standard4))
                    .clickable { onOptionClicked(option) }
                    .padding(MaterialDimensions.standard8)
                    .testTag(OptionsBottomSheetDialogTestTags.item(option.id)),
                verticalArrangement = Arrangement.spacedBy(MaterialDimensions.standard8),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The content description uses the same localized title as the label, so
                // accessibility services announce the option's title for the icon.
                Icon(
                    painter = painterResource(id = option.iconRes),
                    contentDescription = option.title.localizable(),
                    modifier = Modifier
                        .padding(top = MaterialDimensions.standard8)
                        .size(MaterialDimensions.standard24)
                        .testTag(OptionsBottomSheetDialogTestTags.icon(option.id)),
                    tint = LocalModernSemanticColors.current.icon
                )
                // With maxLines 1 and ellipsis, a long title is cut to the tile's width instead of
                // wrapping onto more lines.
                Text(
                    text = option.title.localizable(),
                    modifier = Modifier.testTag(OptionsBottomSheetDialogTestTags.label(option.id)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalModernBeekeeperTypography.current.bodyExtraSmall(),
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    // Renders the content inside ModernBeekeeperComposePreview with sample data only.
    ModernBeekeeperComposePreview {
        // The ids come from Random in the range 0 until Int.MAX_VALUE, so the per-item test tags
        // change from one preview render to the next.
        OptionsBottomSheetDialogContent(
            config = OptionsBottomSheetDialogConfig(
                title = "Label",
                items = listOf(
                    OptionsBottomSheetDialogConfig.Option(
                        id = Random.nextInt(0, Int.MAX_VALUE),
                        iconRes = R.drawable.ic_first_person_file,
                        title = "Option 1".component()
                    ),
                    OptionsBottomSheetDialogConfig.Option(
                        id = Random.nextInt(0, Int.MAX_VALUE),
                        iconRes = R.drawable.ic_first_person_file,
                        title = "Option 2".component()
                    )
                )
            )
        )
    }
}
