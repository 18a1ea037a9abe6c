/*
 * Draws a full-screen column: a header row with a close button and the title, an optional search
 * field, then an endless list of stream names. The typed search text is kept in local saveable
 * state and every edit is forwarded to onSearchTextChange. Filtering is left to the caller, which
 * passes in new streams. Paging comes from EndlessLazyColumn's loadMore callback, which this
 * screen gates on hasNextPage.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ch.beekeeper.sdk.ui.customviews.composable.EndlessLazyColumn
import ch.beekeeper.sdk.ui.customviews.composable.modern.ThemedTextField
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.models.TargetDuplicationStreamUIModel
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.FontType
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.utils.compose.ImmutableList
import ch.beekeeper.sdk.ui.utils.compose.localizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * The streams a post can be duplicated to, under a title with a close button and, if shown, a
 * search field. The next page is asked for at the end of the list while there is one.
 */
@Composable
fun DuplicatePostStreamSelectorScreen(
    streams: ImmutableList<TargetDuplicationStreamUIModel>,
    searchFieldVisible: Boolean,
    hasNextPage: Boolean,
    title: Localizable,
    @DrawableRes closeIconRes: Int,
    onSearchTextChange: (String) -> Unit,
    onNextPageRequest: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val colors = LocalModernSemanticColors.current
    val typography = LocalModernBeekeeperTypography.current
    // rememberSaveable keeps the text across configuration changes. It is declared outside the
    // visibility check, so hiding the field and showing it again brings back the last text.
    var searchText by rememberSaveable { mutableStateOf("") }
    // background comes after fillMaxSize, so the body colour covers the whole screen.
    Column(modifier = Modifier.fillMaxSize().background(colors.backgroundBody)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onCloseClick) {
                // The drawable id comes from the caller and is tinted with the theme's icon
                // colour.
                Icon(painter = painterResource(id = closeIconRes), contentDescription = "Close", tint = colors.icon)
            }
            Text(text = localizable(title), style = typography.heading5(color = colors.textBody))
        }
        // While hidden, no search callback fires, but searchText keeps its last value.
        if (searchFieldVisible) {
            // The local text is set before the callback, so the field shows what was typed even if
            // the caller does not react to it.
            ThemedTextField(
                textValue = searchText,
                placeholderText = "Search",
                onValueChange = {
                    searchText = it
                    onSearchTextChange(it)
                },
                onBlur = {},
            )
        }
        // Each row shows only the stream's localized name and is identified by the stream's key.
        EndlessLazyColumn(
            items = streams.data,
            itemKey = { it.key },
            itemContent = { _, stream ->
                Text(
                    text = localizable(stream.name),
                    modifier = Modifier.fillMaxWidth().padding(MaterialDimensions.standard16),
                    style = typography.body(FontType.REGULAR, colors.textBody),
                )
            },
            loadMore = { if (hasNextPage) onNextPageRequest() },
        )
    }
}
