/*
 * Shows who reacted to a post: each row pairs a person's profile card with a small circular badge
 * holding their reaction icon. When the model has no items, an empty scrollable area with the body
 * background fills the space, and a centred spinner appears only while isLoadingData holds. A
 * non-empty list goes to EndlessLazyColumn, which gets loadMore both for paging and for retry, and
 * shows a spinner footer while isLoadingMoreData holds. The private previews cover the default
 * empty model, the first load and a one-row list that is still loading more.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ch.beekeeper.clients.shared.sdk.components.network.RemoteProcessState
import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.clients.shared.sdk.components.profiles.models.ProfileUIModel
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionDefinition
import ch.beekeeper.sdk.ui.customviews.composable.EndlessLazyColumn
import ch.beekeeper.sdk.ui.customviews.composable.ThemedDivider
import ch.beekeeper.sdk.ui.customviews.composable.modern.ProgressIndicator
import ch.beekeeper.sdk.ui.customviews.composable.modern.profile.ProfileCardRow
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionUIModel
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ProfileReactionsUIModel
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernBeekeeperTypography
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview
import ch.beekeeper.sdk.ui.utils.compose.emptyImmutableList
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.compose.toImmutableWrapper
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable

/**
 * Row taps hand the clicked profile to onProfileClicked, and loading further pages is left to the
 * caller through loadMore, so this composable keeps no state of its own beyond what Compose
 * remembers.
 */
@Composable
fun UsersReactionList(
    modifier: Modifier = Modifier,
    model: ProfileReactionsUIModel = ProfileReactionsUIModel(),
    loadMore: () -> Unit = {},
    onProfileClicked: (ProfileUIModel) -> Unit,
) {
    Box(modifier = modifier) {
        // Brings items, isLoadingData and isLoadingMoreData from the model into scope, so the
        // branches below read them unqualified.
        with(model) {
            // The choice rests only on whether items is empty; with an empty list and no load
            // running, the result is a blank background with no message.
            if (items.isEmpty()) {
                Box(
                    modifier = Modifier
                        .background(LocalModernSemanticColors.current.backgroundBody)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The label reads the flag from the model rather than from the BoxScope
                    // receiver of the surrounding Box content.
                    if (this@with.isLoadingData) {
                        ProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .size(MaterialDimensions.standard32)
                                .align(Alignment.Center)
                                .testTag("PostReactionsScreenProgressBarView"),
                        )
                    }
                }
            } else {
                // Rows are keyed by the profile guid rather than by position, so each guid is
                // expected to appear at most once in items.
                EndlessLazyColumn(
                    items = items,
                    itemKey = { reaction -> reaction.profile.get().guid },
                    itemContent = { index, reaction ->
                        val profile = reaction.profile.get()
                        ProfileCardRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onProfileClicked(profile) }
                                .padding(
                                    horizontal = MaterialDimensions.standard16,
                                    vertical = MaterialDimensions.standard16,
                                ),
                            name = profile.displayName.toLocalizable(),
                            status = profile.displayNameExtension?.toLocalizable(),
                            isSuspended = profile.isSuspended,
                            isDeleted = profile.isDeleted,
                            imageUrl = profile.avatarUrl,
                        ) {
                            // The trailing content of ProfileCardRow is a BoxScope, which is why
                            // align works here; the 22-unit circle is pushed 4 units right and 4
                            // units down from the bottom-end corner, so it overlaps the edge of
                            // that area.
                            Box(
                                modifier = Modifier
                                    .offset(MaterialDimensions.standard4, MaterialDimensions.standard4)
                                    .clip(CircleShape)
                                    .size(MaterialDimensions.standard22)
                                    .background(LocalModernSemanticColors.current.backgroundBody)
                                    .align(Alignment.BottomEnd),
                            ) {
                                // A reaction with no icon falls back to an empty string, which
                                // leaves the badge as a plain circle instead of failing.
                                Text(
                                    text = reaction.reaction.get().icon ?: "",
                                    modifier = Modifier.fillMaxSize(),
                                    textAlign = TextAlign.Center,
                                    style = LocalModernBeekeeperTypography.current.bodySmall(),
                                )
                            }
                        }
                        if (index < items.lastIndex) {
                            ThemedDivider(
                                modifier = Modifier.padding(start = MaterialDimensions.standard64),
                                color = LocalModernSemanticColors.current.dividerColor,
                            )
                        }
                    },
                    modifier = Modifier
                        .background(LocalModernSemanticColors.current.backgroundBody)
                        .fillMaxSize(),
                    isLoadingMoreData = isLoadingMoreData,
                    loadingMoreContent = {
                        ProgressIndicator(modifier = Modifier.fillMaxWidth())
                    },
                    loadMore = loadMore,
                    onRetry = loadMore,
                )
            }
        }
    }
}

/**
 * Renders the default model, which gives the empty branch, inside the preview theme wrapper.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun UsersReactionListPreview() {
    ModernBeekeeperComposePreview {
        UsersReactionList(
            onProfileClicked = {},
        )
    }
}

@Composable
@Preview(name = "Loading List")
@Suppress("UnusedPrivateMember")
private fun UsersReactionListLoadingPreview() {
    // Passes an empty list with RemoteProcessState.IN_PROGRESS as the second argument and a null
    // fourth argument, to show the spinner inside the empty branch.
    UsersReactionList(
        model = ProfileReactionsUIModel(
            emptyImmutableList(),
            RemoteProcessState.IN_PROGRESS,
            RemoteProcessState.NONE,
            null,
        ),
        onProfileClicked = {},
    )
}

@Composable
@Preview(name = "Loading More")
@Suppress("UnusedPrivateMember")
private fun UsersReactionListLoadingMorePreview() {
    // Passes one reacted profile with a thumbs-up icon, and IN_PROGRESS as the third argument, to
    // show a single row with no divider, since its index equals lastIndex, above the loading-more
    // footer.
    UsersReactionList(
        model = ProfileReactionsUIModel(
            immutableListOf(
                ProfileReactionUIModel(
                    profile = ProfileUIModel(
                        Profile(
                            guid = "1",
                            avatarUrl = "https://www.example.com/avatar.jpg",
                            displayName = "John Doe",
                            fullName = "John Doe",
                        ),
                    ).toImmutableWrapper(),
                    reaction = ReactionDefinition(
                        icon = "👍",
                        sid = "thumbs-up",
                        name = "thumbs-up",
                    ).toImmutableWrapper(),
                ),
            ),
            RemoteProcessState.SUCCESS,
            RemoteProcessState.IN_PROGRESS,
            null,
        ),
        onProfileClicked = {},
    )
}
