/*
 * Composable preview of the filled streams icon used in the duplicate-target stream list. It fills
 * its bounds and is tinted with the current theme's action background color.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.theme.compose.modern.localModernSemanticColors

@Composable
internal fun PostDuplicateTargetStreamListPreview() {
    // ContentScale.Inside keeps the aspect ratio and only shrinks the drawable if it is larger
    // than its bounds; it never scales it up. The tint reads localModernSemanticColors.current,
    // which needs composition, so this must stay @Composable.
    Image(
        painter = painterResource(id = R.drawable.ic_streams_filled),
        contentDescription = stringResource(id = R.string.check_box_list_item_content_description),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(
            color = localModernSemanticColors.current.backgroundAction,
        )
    )
}
