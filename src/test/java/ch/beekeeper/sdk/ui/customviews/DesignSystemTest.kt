/*
 * Renders design-system composables and one View in a Compose test rule on a plain
 * ComponentActivity. It drives them through semantics finders by test tag, text and content
 * description. Each interaction test records its callbacks into local lists or counters and
 * asserts on them after clicks or scrolling. The last test loads every listed preview, including
 * private ones reached by reflection, into one scrolling column and checks that sample texts
 * appear.
 */
package ch.beekeeper.sdk.ui.customviews

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import ch.beekeeper.clients.shared.sdk.components.network.RemoteProcessState
import ch.beekeeper.clients.shared.sdk.components.profiles.models.*
import ch.beekeeper.clients.shared.sdk.components.streams.models.ReactionDefinition
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.composable.modern.*
import ch.beekeeper.sdk.ui.dialogs.ImageAlertDialogView
import ch.beekeeper.sdk.ui.dialogs.OptionsBottomSheetContent
import ch.beekeeper.sdk.ui.dialogs.configs.OptionsBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.dialogs.ui.OptionsBottomSheetDialogTestTags
import ch.beekeeper.sdk.ui.domains.home.*
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.*
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.fragments.reactions.views.*
import ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.views.*
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview
import ch.beekeeper.sdk.ui.utils.component
import ch.beekeeper.sdk.ui.utils.compose.ImmutableList
import ch.beekeeper.sdk.ui.utils.compose.immutableListOf
import ch.beekeeper.sdk.ui.utils.compose.toImmutableWrapper
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    /**
     * createAndroidComposeRule gives both setContent and the activity, which the FilterHeader test
     * uses to host a classic View.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aPickedOptionReachesTheConfigAndHidesTheSheet() {
        val picked = mutableListOf<Int>()
        var hidden = 0
        // Two options, with ids 3 and 4, reach the sheet. Only 4 is checked and clicked, so picked
        // must hold just 4.
        val config = OptionsBottomSheetDialogConfig(
            title = "Attach",
            items = listOf(3, 4).map { OptionsBottomSheetDialogConfig.Option(it, R.drawable.ic_first_person_file, "Option $it".component()) },
            onOptionSelected = { picked += it },
        )
        // The two dialog callbacks do nothing; the test counts only hideSheet calls.
        val dialog = object : WithDialog {
            override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) = Unit
            override fun onDialogCancelled(dialogId: String) = Unit
            override fun hideSheet() { hidden++ }
        }
        // OptionsBottomSheetContent returns a composable, which is invoked by the trailing ()
        // inside setContent.
        compose.setContent { OptionsBottomSheetContent(config, dialog)() }

        // The true argument searches the unmerged tree, where the label node can be found on its
        // own rather than merged into its clickable item.
        compose.onNode(hasTestTag(OptionsBottomSheetDialogTestTags.label(4)), true).assertTextEquals("Option 4")
        compose.onNodeWithTag(OptionsBottomSheetDialogTestTags.item(4)).performClick()
        assertEquals(listOf(4), picked)
        assertEquals(1, hidden)
    }

    @Test
    fun theImageAlertDialogReportsConfirmDismissAndClose() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            ImageAlertDialogView(
                painterResource(R.drawable.notification_relevance_icon), "Push notifications", "Disabled", "ENABLE", "NOT NOW",
                onConfirmClicked = { clicks += "confirm" },
                onDismissClicked = { clicks += "dismiss" },
                onCloseClicked = { clicks += "close" },
            )
        }
        // The clicks run in this order, so the expected list also shows that each button calls its
        // own callback exactly once.
        compose.onNodeWithText("ENABLE").performClick()
        compose.onNodeWithText("NOT NOW").performClick()
        compose.onNodeWithContentDescription("Close dialog button").performClick()
        assertEquals(listOf("confirm", "dismiss", "close"), clicks)
    }

    @Test
    fun theOfflinePlaceholderOpensAClickedShortcut() {
        val streams = HomeMoreItemUIModel("Streams".toLocalizable(), R.drawable.ic_streams_filled)
        var clicked: HomeMoreItemUIModel? = null
        compose.setContent {
            ModernBeekeeperComposePreview {
                OfflineHomePlaceholder("You are offline".toLocalizable(), "Shortcuts".toLocalizable(), items = immutableListOf(streams)) { clicked = it }
            }
        }
        compose.onNodeWithTag("OfflineHomePlaceholderTitle").assertTextEquals("You are offline")
        // The item tag is built from the label text Streams, and assertSame checks that the very
        // same model instance comes back to the click handler.
        compose.onNodeWithTag(OfflineHomePlaceholderTestTags.moreItemTag("Streams")).performClick()
        assertSame(streams, clicked)
    }

    @Test
    fun theReactionsListAsksForTheNextPageAtItsEndAndOpensAProfile() {
        // Thirty profiles share one heart reaction. Before any scrolling, pages stays 0, so
        // loadMore doesn't run on first display.
        val profiles = (0 until 30).map { ProfileUIModel(Profile("$it", displayName = "Person $it", title = "Title $it")) }
        val model = ProfileReactionsUIModel(
            ImmutableList(profiles.map { ProfileReactionUIModel(it.toImmutableWrapper(), ReactionDefinition("heart", "heart", "❤").toImmutableWrapper()) }),
            RemoteProcessState.SUCCESS,
        )
        var pages = 0
        var opened: ProfileUIModel? = null
        compose.setContent { UsersReactionList(model = model, loadMore = { pages++ }, onProfileClicked = { opened = it }) }

        compose.onNodeWithText("Person 0").performClick()
        assertSame(profiles[0], opened)
        assertEquals(0, pages)
        // Scrolling to the last index, 29, reaches the end of the list, which must call loadMore
        // exactly once.
        compose.onNode(hasScrollAction()).performScrollToIndex(29)
        compose.onNodeWithText("Title 29").assertExists()
        assertEquals(1, pages)
    }

    @Test
    fun theFilterHeaderShowsTheAppliedFiltersUntilCleared() {
        var cleared = 0
        // FilterHeader is a View built with the activity context and set as content on the UI
        // thread; the semantics finders below still reach its texts.
        val header = FilterHeader(compose.activity).apply {
            chips = listOf("Unread".toLocalizable())
            horizontalBarState = FilterHeader.HorizontalBarState(R.drawable.ic_check, "2 chats".toLocalizable(), { Color.Red }, visible = true)
            onClear = { cleared++ }
        }
        compose.runOnUiThread { compose.activity.setContentView(header) }

        compose.onNodeWithText("2 chats").assertExists()
        compose.onNodeWithText("Unread").assertExists()
        // Clearing removes the Unread chip and calls onClear once.
        compose.onNodeWithContentDescription("Clear filters").performClick()
        compose.onNodeWithText("Unread").assertDoesNotExist()
        assertEquals(1, cleared)
    }

    @Test
    fun everyPreviewRenders() {
        // Private previews can't be called directly, so each name is split at its last dot into a
        // class under ch.beekeeper.sdk.ui and a method. The method is looked up with a Composer
        // and an Int parameter and made accessible. For example,
        // domains.home.OfflineHomePlaceholderKt.MoreItemsListPreview gives class
        // ch.beekeeper.sdk.ui.domains.home.OfflineHomePlaceholderKt and method
        // MoreItemsListPreview.
        val privatePreviews = (listOf("dialogs.ImageAlertDialogViewKt.PushNotificationAvailabilityPreview", "dialogs.ui.OptionsBottomSheetDialogContentKt.Preview") +
            listOf("OfflineHomePlaceholder", "MoreItemsList").map { "domains.home.OfflineHomePlaceholderKt.${it}Preview" } +
            listOf("", "Loading", "LoadingMore").map { "domains.streams.posts.duplicate.fragments.reactions.views.UsersReactionListKt.UsersReactionList${it}Preview" }
        ).map { name ->
            val method = Class.forName("ch.beekeeper.sdk.ui." + name.substringBeforeLast('.'))
                .getDeclaredMethod(name.substringAfterLast('.'), Composer::class.java, Int::class.java).apply { isAccessible = true }
            // The reflective call is wrapped in a composable lambda, so it runs inside composition
            // with currentComposer.
            val preview: @Composable () -> Unit = { method.invoke(null, currentComposer, 0) }
            preview
        }
        val previews = listOf<@Composable () -> Unit>(
            { ThemedButtonPrimaryPreview() }, { ThemedButtonPrimaryNotExpandedPreview() }, { ThemedButtonPrimaryEnabledPreview() }, { ThemedButtonTertiaryPreview() },
            { ThemedTextFieldDefaultPreview() }, { ThemedTextFieldErrorPreview() }, { ThemedTextFieldDisabledPreview() }, { ThemedTextFieldFilledPreview() },
            { ProgressIndicatorPreview() }, { SectionTitlePreview() }, { PostDuplicateTargetStreamListPreview() },
            PostReactionsScreenErrorPreview, PostReactionsScreenLoadingMorePreview, UsersReactionListProgressIndicatorPreview, UsersReactionListLoadedPreview,
            DuplicatePostStreamSelectorScreenPreview,
        ) + privatePreviews
        compose.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Each preview gets a 200 dp box in one scrolling column, so all of them compose
                // in a single setContent.
                previews.forEach { Box(Modifier.height(200.dp)) { it() } }
            }
        }
        // onFirst is used because a text may appear in several previews, and one match is enough.
        listOf("Button", "Error message", "Section Title", "Senior Developer", "Duplicate to Stream", "Push notifications", "Option 2")
            .forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    }
}
