package ch.beekeeper.sdk.core.dagger

import android.app.Application
import ch.beekeeper.sdk.core.dagger.components.DaggerCoreComponent
import ch.beekeeper.sdk.core.domains.files.workers.FileUploaderService
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.utils.FeatureFlags.Companion.FeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import io.realm.Realm
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreGraphTest {
    private val graph = DaggerCoreComponent.builder().application(RuntimeEnvironment.getApplication().also(Realm::init)).build()

    @Test
    fun theGraphBuildsItsSingletonsAndInjectsTheUploadService() {
        assertSame(graph.beekeeperSdk(), graph.beekeeperSdk())
        assertSame(graph.featureFlags(), graph.featureFlags())
        assertEquals(FeatureFlag.SHARE_BUTTONS.defaultValue, graph.featureFlags().canShareContent())
        assertFalse(graph.featureFlags().isChatsInboxFilterEnabled)
        assertNotNull(PostRepository(graph.postDAO(), graph.postServiceProvider()))
        assertSame(graph.analytics(), graph.analytics())
        assertSame(graph.sessionManager(), graph.sessionManager())

        val service = FileUploaderService()
        graph.getCoreServiceSubcomponent().inject(service)
        assertNotNull(service.fileUploadManager)
        assertNotNull(service.ioDispatcher)
        assertTrue(graph.connectivityService() === graph.connectivityService())
    }
}
