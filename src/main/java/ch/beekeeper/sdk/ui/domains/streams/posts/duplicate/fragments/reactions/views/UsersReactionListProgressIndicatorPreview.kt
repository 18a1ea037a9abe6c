/*
 * Preview lambda that shows the ProgressIndicator used by the reaction user list on its own.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ch.beekeeper.sdk.ui.customviews.composable.modern.ProgressIndicator
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions

/**
 * size comes after fillMaxWidth, so the width stays fixed at full width. Only the height takes
 * standard22.
 */
internal val UsersReactionListProgressIndicatorPreview: @Composable () -> Unit = {
    ProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .size(MaterialDimensions.standard22),
    )
}
