/*
 * Drives the offline mode sync end to end. Turning on the offline_mode flag in a freshly fetched
 * client config leads to web content being prepared into the app's files. A scheduled job then
 * starts the sync, and the test plays the web page by calling the beekeeperNative bridge on a
 * shadowed WebView. Later steps check cached images and comments, the rules for starting again,
 * and cancellation when the flag goes off. Two more tests cover the WorkManager path at an older
 * SDK level and a new MainApplication that finds offline mode already on.
 */
package ch.beekeeper.sdk.ui.domains.offline

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.ui.MainApplication
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import host.HostEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standins.StandInAccount
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfflineModeSyncTest {
    /**
     * A getter, so it is read on each use, after HostEnvironment.start in the test body, not when
     * the test instance is built.
     */
    private val core get() = HostEnvironment.coreComponent

    @Test
    fun withItsFlagOnTheOfflineModePreparesTheWebContentSyncsTheStreamsAndSendsTheDataUpdatesThroughTheWebContent() {
        // The device has been up for a while, as the sync's throttle assumes.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val backend = HostEnvironment.start()
        try {
            HostEnvironment.idleUntil("the client config") { runCatching { core.configRepository().getClientConfig().blockingGet() }.isSuccess }
            backend.offlineContent["forms.js"] = "forms v1".toByteArray()
            val post = backend.addPost(backend.addStream("News")["id"].asInt)
            val image = "http://127.0.0.1:8765/media/photo.png"
            // A 4 by 4 PNG is served under the name in the post's media URL, so the streams sync
            // can download and cache it.
            backend.media["photo.png"] = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            post.add("media", Gson().toJsonTree(listOf(mapOf("url" to image))))
            post.add("comments", Gson().toJsonTree(listOf(mapOf("id" to 7, "postId" to post["id"].asInt))))
            backend.featureFlags.addProperty("offline_mode", true)
            // The use case is invoked as a function inside a coroutine, and getOrThrow makes a
            // failed fetch fail the test. The wait below shows that storing the config with the
            // flag on leads to the web content being prepared.
            runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }

            // The prepared web content is kept per user, under multiplatform/offline followed by
            // the user id.
            val file = File(core.context().filesDir, "multiplatform/offline/${StandInAccount.USER_ID}/forms.js")
            HostEnvironment.idleUntil("the offline web content") { file.exists() && file.readText() == "forms v1" }
            // Starts the job registered under JobId.OFFLINE_MODE_SYNC by its id.
            HostEnvironment.startScheduledJob(JobId.OFFLINE_MODE_SYNC.id)

            // The host plays the web content: its bridge comes up, and it answers the data updates call.
            val initiator = (HostEnvironment.context as UIComponentProvider).uiComponent.offlineModeSyncInitiator()
            // The web view is read by reflection and may not exist yet, so the test polls until
            // the helper returns it.
            HostEnvironment.idleUntil("the invisible web view") { webView(initiator) != null }
            val webView = webView(initiator)!!
            assertEquals(core.sessionManager().tenantUrl + "forms/blank", shadowOf(webView).lastLoadedUrl)
            val bridge = shadowOf(webView).getJavascriptInterface("beekeeperNative")
            bridge.call("onBeeHiveInitialized")
            HostEnvironment.idleUntil("the data updates call") { shadowOf(webView).lastEvaluatedJavascript != null }
            val script = shadowOf(webView).lastEvaluatedJavascript
            // The script must open with the token and user id as JSON; the assertion prints the
            // whole script on failure.
            assertTrue(script, script.startsWith("""window.beekeeperBridge.sendOfflineDataUpdates({"token":"${StandInAccount.TOKEN}","userId":"${StandInAccount.USER_ID}"}"""))
            // The regex takes the last quoted argument before the closing parenthesis, the call's
            // id, and onAsyncResponse answers it with an empty JSON object. Example: a script
            // ending in ,"abc") yields abc.
            bridge.call("onAsyncResponse", Regex("\"([^\"]+)\"\\)$").find(script)!!.groupValues[1], "{}")
            // The data sync job is read right after the answer, so it must still be active then,
            // or !! fails.
            val dataSync = core.offlineDataSyncExecutor().getActiveJob()!!
            HostEnvironment.idleUntil("the data updates sync") { dataSync.isCompleted }
            assertTrue(runBlocking { dataSync.await() }.isSuccess)

            // The streams sync keeps the recent posts' comments and images.
            HostEnvironment.idleUntil("the streams sync") {
                // onlyRetrieveFromCache makes Glide fail unless the image is already cached, so
                // success means the streams sync downloaded it. The blocking get runs on
                // Dispatchers.IO because Glide rejects blocking loads on the main thread.
                runBlocking(Dispatchers.IO) { runCatching { Glide.with(core.context()).load(image).onlyRetrieveFromCache(true).submit().get() } }.isSuccess
            }
            // use closes this Realm instance after the count.
            core.accountRealmFactory().getRealm().use { assertEquals(1L, it.where(CommentRealmModel::class.java).equalTo("postId", post["id"].asInt).count()) }

            // Within 30 s a new start is skipped; the web content is prepared once a day unless forced.
            val manifestSync = core.offlineManifestSyncExecutor().getActiveJob()
            backend.offlineContent["forms.js"] = "forms v2".toByteArray()
            initiator.startSyncNowOrWaitForUserSession()
            // assertSame shows that the second start made no new manifest job.
            assertSame(manifestSync, core.offlineManifestSyncExecutor().getActiveJob())
            // Resetting the start time lifts the 30 s skip, so the next start creates a new
            // manifest job.
            initiator.resetLastStartedSyncTime()
            initiator.startSyncNowOrWaitForUserSession()
            val unforced = core.offlineManifestSyncExecutor().getActiveJob()!!
            assertNotSame(manifestSync, unforced)
            HostEnvironment.idleUntil("the second manifest sync") { unforced.isCompleted }
            // The unforced sync still leaves v1 on disk although v2 is served; only the forced
            // sync below replaces it.
            assertEquals("forms v1", file.readText())
            initiator.startManifestSync(forceSync = true)
            HostEnvironment.idleUntil("the forced manifest sync") { file.readText() == "forms v2" }

            // With the flag off, the sync's job is cancelled.
            backend.featureFlags.addProperty("offline_mode", false)
            runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }
            val jobScheduler = core.context().getSystemService(JobScheduler::class.java)!!
            // Cancellation shows as the pending job disappearing from JobScheduler, and afterwards
            // no manifest job is active.
            HostEnvironment.idleUntil("the cancelled sync") { jobScheduler.getPendingJob(JobId.OFFLINE_MODE_SYNC.id) == null }
            assertNull(core.offlineManifestSyncExecutor().getActiveJob())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun beforeAndroid14AWorkerKeepsTheWebContentPreparationRunning() {
        val backend = HostEnvironment.start()
        try {
            val context = core.context()
            // A test WorkManager with a synchronous executor runs work on the calling thread, and
            // its test driver below can release the work's constraints.
            WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
            HostEnvironment.idleUntil("the client config") { runCatching { core.configRepository().getClientConfig().blockingGet() }.isSuccess }
            backend.offlineContent["forms.js"] = "forms".toByteArray()
            val initiator = (context as UIComponentProvider).uiComponent.offlineModeSyncInitiator()
            // SDK_INT is TIRAMISU only around the forced start, so that start takes the worker
            // path. finally sets it to VANILLA_ICE_CREAM for the rest of the run even if the call
            // throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
            try {
                initiator.startManifestSync(forceSync = true)
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
            }
            // Reads the unique work the initiator enqueued under this name; single() fails if
            // there is none or more than one.
            val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("offline-mode-sync-worker").get().single() }
            // setAllConstraintsMet lets the enqueued worker run whatever constraints it was given.
            WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work().id)
            HostEnvironment.idleUntil("the worker") { work().state.isFinished }
            assertEquals(WorkInfo.State.SUCCEEDED, work().state)
            assertEquals("forms", File(context.filesDir, "multiplatform/offline/${StandInAccount.USER_ID}/forms.js").readText())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aRelaunchWithOfflineModeAlreadyOnStartsTheOfflineSync() {
        // Moves the clock forward a minute, as in the first test, for the sync's throttle.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val backend = HostEnvironment.start()
        try {
            HostEnvironment.idleUntil("the client config") { runCatching { core.configRepository().getClientConfig().blockingGet() }.isSuccess }
            backend.featureFlags.addProperty("offline_mode", true)
            runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }

            // The app starts anew on the same files, where the stored config has offline mode on.
            val relaunched = MainApplication().apply {
                // attach isn't public, so it is called by reflection with the running
                // application's base context. The new instance then reads the same files and
                // stored config.
                ReflectionHelpers.callInstanceMethod<Unit>(this, "attach", ClassParameter.from(Context::class.java, (HostEnvironment.context as Application).baseContext))
                onCreate()
            }
            // Polling the relaunched instance's own core component shows that its onCreate started
            // a manifest sync.
            HostEnvironment.idleUntil("the offline sync") { relaunched.coreComponent.offlineManifestSyncExecutor().getActiveJob() != null }
        } finally {
            backend.stop()
        }
    }

    /**
     * Returns null while the holder or its web view isn't set yet, because field throws in that
     * case.
     */
    private fun webView(initiator: OfflineModeSyncInitiator): WebView? =
        runCatching { initiator.field("webViewHolder").field("webView") as WebView }.getOrNull()

    /**
     * The !! turns a null field value into an exception, which runCatching in webView turns into
     * null.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    private fun Any.call(name: String, vararg arguments: String) {
        // Takes the one declared method with that name, failing if there are several, and passes
        // every argument as a string.
        javaClass.declaredMethods.single { it.name == name }.apply { isAccessible = true }.invoke(this, *arguments)
    }
}
