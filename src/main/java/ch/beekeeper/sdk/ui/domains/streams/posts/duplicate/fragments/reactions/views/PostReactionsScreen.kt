/*
 * Renders a tab row with one tab per reaction, labelled with its count, and below it the
 * UsersReactionList of the selected tab. The selected index lives in remembered state. On each
 * recomposition it is clamped to the current list, so a list that shrinks cannot push it out of
 * range.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.ReactionDetailUIModel
import ch.beekeeper.sdk.ui.theme.compose.modern.LocalModernSemanticColors
import ch.beekeeper.sdk.ui.utils.compose.ImmutableList

/**
 * A post's reactions: a tab with the count of each, and under the tabs who gave the chosen one.
 */
@Composable
fun PostReactionsScreen(reactions: ImmutableList<ReactionDetailUIModel>) {
    // Draws nothing for an empty list; otherwise lastIndex would be -1 and the clamp below would
    // yield an index that cannot be read.
    if (reactions.data.isEmpty()) return
    val colors = LocalModernSemanticColors.current
    var selected by remember { mutableIntStateOf(0) }
    // The clamp is not written back. With 3 tabs and selected 2, a list shrunk to 2 shows index 1,
    // and index 2 shows again if the list grows back.
    val shown = selected.coerceAtMost(reactions.data.lastIndex)
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = shown, backgroundColor = colors.backgroundBody, contentColor = colors.textBody) {
            // A tap stores the raw index; the clamp above keeps it in range on the next
            // recomposition.
            reactions.data.forEachIndexed { index, detail ->
                Tab(
                    selected = index == shown,
                    onClick = { selected = index },
                    text = { Text(text = detail.reaction.get().count.toString()) },
                )
            }
        }
        // Profile taps do nothing on this screen.
        UsersReactionList(model = reactions.data[shown].profilesReaction, onProfileClicked = {})
    }
}
