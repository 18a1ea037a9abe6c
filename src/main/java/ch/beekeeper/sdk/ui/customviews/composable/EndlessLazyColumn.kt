package ch.beekeeper.sdk.ui.customviews.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A lazy column that asks for the next page once its last item shows, and shows
 * [loadingMoreContent] under the items while that page loads. The first ask at a list size calls
 * [loadMore]; when the last item shows again and the list has not grown, the page did not come,
 * and [onRetry] asks again.
 */
@Composable
fun <T> EndlessLazyColumn(
    items: List<T>,
    itemKey: (T) -> Any,
    itemContent: @Composable (index: Int, item: T) -> Unit,
    modifier: Modifier = Modifier,
    isLoadingMoreData: Boolean = false,
    loadingMoreContent: @Composable () -> Unit = {},
    loadMore: () -> Unit = {},
    onRetry: () -> Unit = loadMore,
) {
    val state = rememberLazyListState()
    val isLoading by rememberUpdatedState(isLoadingMoreData)
    val currentLoadMore by rememberUpdatedState(loadMore)
    val currentRetry by rememberUpdatedState(onRetry)
    var askedAtSize by remember { mutableIntStateOf(-1) }
    val lastItemShown by remember {
        derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1 }
    }
    LaunchedEffect(lastItemShown, items.size) {
        if (lastItemShown && !isLoading) {
            if (askedAtSize == items.size) currentRetry() else currentLoadMore()
            askedAtSize = items.size
        }
    }
    LazyColumn(modifier = modifier, state = state) {
        itemsIndexed(items, key = { _, item -> itemKey(item) }) { index, item -> itemContent(index, item) }
        if (isLoadingMoreData) {
            item { loadingMoreContent() }
        }
    }
}
