package ch.beekeeper.sdk.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics
import ch.beekeeper.sdk.ui.activities.MainActivity
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment
import host.HostEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandInAccount

@RunWith(RobolectricTestRunner::class)
class UIGraphTargetsTest {
    @Test
    fun theRunningAppBuildsAndInjectsItsDiOnlyTargets() {
        val backend = HostEnvironment.start()
        try {
            val core = HostEnvironment.coreComponent
            val activity = HostEnvironment.launch(MainActivity::class.java).get()

            val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[PostEditorViewModel::class.java]
            assertSame(HostEnvironment.context, viewModel.getApplication())

            val url = core.sessionManager().tenantUrl + "prompts/1"
            val prompt = UrlPromptFragment().apply { arguments = bundleOf(UrlPromptFragment.EXTRA_URL to url) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, prompt).commitNow()
            assertNotNull(prompt.addPromptEventUseCase)
            assertEquals(url, shadowOf(prompt.webView).lastLoadedUrl)
            assertEquals("Bearer ${StandInAccount.TOKEN}", shadowOf(prompt.webView).lastAdditionalHttpHeaders["Authorization"])

            val dialog = PostActionListDialog()
            dialog.showNow(activity.supportFragmentManager, null)
            assertTrue(dialog.streamsAnalytics is BeekeeperStreamsAnalytics)
            assertSame(core.sessionManager(), dialog.userSession)
            assertSame(core.featureFlags(), dialog.featureFlags)
            assertNotNull(dialog.errorHandler)
            assertNotNull(dialog.postRepository)

            assertNotNull((HostEnvironment.context as UIComponentProvider).uiComponent.appStateHelper())
        } finally {
            backend.stop()
        }
    }
}
