/*
 * Builds a Compose screen made of a header with a title and subtitle, followed by a vertical list
 * of tappable rows, each pairing an icon with a label taken from a HomeMoreItemUIModel.
 * OfflineHomePlaceholder paints the page background. It hands the title and subtitle to the
 * private header composable. It passes the items and the click callback unchanged to the private
 * list composable, which emits one row per item in list order. Two previews render the screen and
 * the list with empty inputs.
 */
package ch.beekeeper.sdk.ui.domains.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.FontType
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview
import ch.beekeeper.sdk.ui.utils.compose.ImmutableList
import ch.beekeeper.sdk.ui.utils.compose.emptyImmutableList
import ch.beekeeper.sdk.ui.utils.compose.localizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * The caller's modifier is applied before fillMaxSize and background, so any padding the caller
 * adds sits outside the page background.
 */
@Composable
fun OfflineHomePlaceholder(
    title: Localizable,
    subtitle: Localizable,
    modifier: Modifier = Modifier,
    items: ImmutableList<HomeMoreItemUIModel> = emptyImmutableList(),
    onItemClick: (item: HomeMoreItemUIModel) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize().background(LocalModernSemanticColors.current.backgroundPage)) {

        OfflineHomeTitleColumn(
            title = title,
            subtitle = subtitle,
        )

        // Padding comes before background here, so the vertical gaps above and below the list show
        // the page background rather than the body colour, separating the list from the header;
        // with no items only these gaps remain.
        Column(
            modifier = Modifier
                .padding(vertical = MaterialDimensions.standard8)
                .background(LocalModernSemanticColors.current.backgroundBody),
        ) {
            MoreItemsList(
                items = items,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
private fun OfflineHomeTitleColumn(
    modifier: Modifier = Modifier,
    title: Localizable = Localizable.EMPTY,
    subtitle: Localizable = Localizable.EMPTY,
) {
    // Background is applied before padding, so the body colour also covers the horizontal and
    // vertical padding around both texts.
    Column(
        modifier = modifier
            .background(LocalModernSemanticColors.current.backgroundBody)
            .padding(horizontal = MaterialDimensions.standard16, vertical = MaterialDimensions.standard24),
    ) {
        Text(
            text = localizable(title),
            modifier = Modifier.testTag("OfflineHomePlaceholderTitle"),
            style = LocalModernBeekeeperTypography.current.heading2(
                fontType = FontType.SEMI_BOLD,
                color = LocalModernSemanticColors.current.textBody,
            ),
        )
        // The top padding spaces the subtitle below the title inside the same padded header block.
        Text(
            text = localizable(subtitle),
            modifier = Modifier.testTag("OfflineHomePlaceholderSubtitle").padding(top = MaterialDimensions.standard8),
            style = LocalModernBeekeeperTypography.current.body(
                fontType = FontType.REGULAR,
                color = LocalModernSemanticColors.current.textSecondary,
            ),
        )
    }
}

@Composable
private fun MoreItemsList(
    modifier: Modifier = Modifier,
    items: ImmutableList<HomeMoreItemUIModel> = emptyImmutableList(),
    onItemClick: (item: HomeMoreItemUIModel) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Rows appear in items.data order; an empty list emits no rows and the column has zero
        // height.
        items.data.forEach { model ->
            Row(
                modifier = Modifier
                    .clickable {
                        onItemClick(model)
                    }
                    .padding(
                        horizontal = MaterialDimensions.standard16,
                        vertical = MaterialDimensions.standard16,
                    )
                    .testTag(OfflineHomePlaceholderTestTags.moreItemTag(localizable(model.title)))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon sits centred in a rounded tile that is filled with a low-opacity action
                // colour.
                Box(
                    modifier = Modifier
                        .size(MaterialDimensions.standard36)
                        .clip(RoundedCornerShape(MaterialDimensions.standard4))
                        .background(LocalModernSemanticColors.current.backgroundActionLowOpacity),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is tinted with the action colour whatever colours the drawable has,
                    // and every row reports the same fixed content description.
                    Icon(
                        painter = painterResource(model.image),
                        contentDescription = "More item icon",
                        modifier = Modifier
                            .width(MaterialDimensions.standard20)
                            .height(MaterialDimensions.standard18)
                            .fillMaxHeight(),
                        tint = LocalModernSemanticColors.current.iconAction,
                    )
                }
                // Square spacer, but inside a Row only its width matters: it is the horizontal gap
                // between the icon tile and the label.
                Spacer(modifier = Modifier.size(MaterialDimensions.standard8))
                Text(
                    text = localizable(model.title),
                    style = LocalModernBeekeeperTypography.current.heading5(color = LocalModernSemanticColors.current.textBody),
                )
            }
        }
    }
}

@Preview
@Composable
private fun OfflineHomePlaceholderPreview() {
    ModernBeekeeperComposePreview {
        // With empty title, empty subtitle and the default empty item list, the preview shows the
        // padded header followed by the empty list's gaps.
        OfflineHomePlaceholder(
            title = Localizable.EMPTY,
            subtitle = Localizable.EMPTY,
        )
    }
}

@Preview
@Composable
private fun MoreItemsListPreview() {
    ModernBeekeeperComposePreview {
        // All defaults apply, so this preview renders an empty full-width column.
        MoreItemsList()
    }
}
