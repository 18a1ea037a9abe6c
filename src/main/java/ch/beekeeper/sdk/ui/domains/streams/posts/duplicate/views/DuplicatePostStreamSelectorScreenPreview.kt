/*
 * Preview lambda that draws DuplicatePostStreamSelectorScreen with one target stream, a visible
 * search field and a pending next page. All its callbacks are no-ops.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.views

import androidx.compose.runtime.Composable

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.models.TargetDuplicationStreamUIModel
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable

/**
 * The single stream is marked isCompanyAdmin with a null imageUrl, so the avatar comes from its
 * localizable text. closeIconRes reuses R.drawable.ic_check as the close icon.
 */
internal val DuplicatePostStreamSelectorScreenPreview: @Composable () -> Unit = {
    DuplicatePostStreamSelectorScreen(
        streams = immutableListOf(
            TargetDuplicationStreamUIModel(
                key = "1",
                name = "Test".toLocalizable(),
                avatar = "Test".toLocalizable(),
                isCompanyAdmin = true,
                imageUrl = null,
            )
        ),
        searchFieldVisible = true,
        hasNextPage = true,
        title = "Duplicate to Stream".toLocalizable(),
        closeIconRes = R.drawable.ic_check,
        onSearchTextChange = {},
        onNextPageRequest = {},
        onCloseClick = {},
    )
}
