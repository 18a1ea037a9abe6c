/*
 * Plays videos in VideoActivity under Robolectric against the backend, which records the path and
 * headers of every video request. Each test launches the activity with an intent from
 * VideoActivity.IntentBuilder. It then waits with waitFor, which moves the main looper's clock
 * forward in steps so the player's loads and retries progress. The tests check the headers sent
 * for tenant and non-tenant URLs, HLS playback, the saved playback position, and the error dialog
 * that appears once every URL has failed.
 */
package ch.beekeeper.sdk.ui.domains.videos

import android.app.AlertDialog
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel
import ch.beekeeper.sdk.core.utils.SystemUtils
import ch.beekeeper.sdk.ui.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.ui.StyledPlayerView
import host.HostEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standins.BackendStandIn
import java.time.Duration
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    private lateinit var backend: BackendStandIn
    /**
     * Read through the session each time. Video URLs are formed by appending "videos/…", and the
     * recorded path "/videos/clip.mp4" shows the tenant URL ends in a slash.
     */
    private val tenant get() = HostEnvironment.coreComponent.sessionManager().tenantUrl

    @Before
    fun start() {
        backend = HostEnvironment.start()
    }

    @After
    fun stop() = backend.stop()

    private fun play(builder: VideoActivity.IntentBuilder): VideoActivity =
        HostEnvironment.launch(VideoActivity::class.java, builder.build(HostEnvironment.context)).get()

    /** Lets the clock run, which the player's loads and retries follow, until [condition] holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 60 seconds of wall time. Each turn advances the looper's clock by 100 ms
        // and then sleeps 10 ms, so work on the player's other threads can come back.
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * The cast to ExoPlayer gives access to the manifest and the player error. It throws if the
     * view holds another kind of player.
     */
    private val VideoActivity.player get() = findViewById<StyledPlayerView>(R.id.video_view)!!.player as ExoPlayer

    @Test
    fun aTenantVideoPlaysWithTheUserAgentAndAJwtAndGoesOnWhereItWasLeft() {
        // A position of 1 second is stored for medium 7, so opening that medium seeks there. The
        // wait then expects at least 1000 ms.
        HostEnvironment.coreComponent.videoRepository().savePlaybackPosition(7, 1.seconds).blockingAwait()
        val medium = MediumRealmModel().apply {
            id = "7"
            url = "${tenant}videos/clip.mp4"
        }
        val activity = play(VideoActivity.IntentBuilder(medium))

        waitFor("the video to be ready") { activity.player.playbackState == Player.STATE_READY }
        waitFor("the seek to where it was left") { activity.player.currentPosition >= 1000 }
        // The first recorded request is the tenant video's. It carries the app's user agent and a
        // bearer token made of three dot-separated parts, the JWT shape.
        val (path, headers) = backend.videoRequests.first()
        assertEquals("/videos/clip.mp4", path)
        assertEquals(SystemUtils.getUserAgent(), headers["user-agent"])
        assertTrue(headers["authorization"]!!.matches(Regex("Bearer [\\w-]+\\.[\\w-]+\\.[\\w-]+")))
    }

    @Test
    fun anHlsStreamPlaysWithItsPlaylistsJwtOnEachSegment() {
        // A playlist with a single 2-second segment, closed by ENDLIST, whose segment is a short
        // WebVTT file.
        backend.videos["clip.m3u8"] = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nsegment.vtt\n#EXT-X-ENDLIST\n".toByteArray()
        backend.videos["segment.vtt"] = "WEBVTT\n\n00:00.000 --> 00:02.000\nHello\n".toByteArray()
        val activity = play(VideoActivity.IntentBuilder(Uri.parse("${tenant}videos/clip.m3u8")))

        waitFor("the stream to play or fail") { activity.player.playbackState == Player.STATE_READY || activity.player.playerError != null }
        assertEquals(null, activity.player.playerError)
        assertTrue(activity.player.currentManifest is HlsManifest)
        // Takes the first request for each name. The segment must carry the same authorization as
        // its playlist.
        val (playlist, segment) = listOf("clip.m3u8", "segment.vtt").map { name -> backend.videoRequests.first { it.first == "/videos/$name" }.second }
        assertEquals(playlist["authorization"], segment["authorization"])
    }

    @Test
    fun aVideoWatchedToItsEndReopensAtTheStart() {
        val activity = play(VideoActivity.IntentBuilder(MediumRealmModel().apply { id = "7"; url = "${tenant}videos/clip.mp4" }))

        waitFor("the video's end") { activity.player.playbackState == Player.STATE_ENDED }
        // Two more seconds of clock after the end give the activity time to update the stored
        // position. No position left means the video reopens at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(null, HostEnvironment.coreComponent.videoRepository().getPlaybackPosition(7).blockingGet())
    }

    @Test
    fun eachUrlIsTriedAndWhenNonePlaysTheErrorDialogClosesTheScreen() {
        val medium = MediumRealmModel().apply {
            // The main URL lies outside the tenant, so it gets no token. The version URL is a
            // tenant path the backend does not serve, so both attempts fail.
            url = "http://localhost:8765/videos/clip.mp4"
            versions.add(MediumVersionRealmModel().apply { url = "${tenant}videos/missing.mp4" })
        }
        val screen = HostEnvironment.launch(VideoActivity::class.java, VideoActivity.IntentBuilder(medium).build(HostEnvironment.context))
        val activity = screen.get()
        val audio = shadowOf(activity.getSystemService(AudioManager::class.java))

        waitFor("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Each load gives back the audio focus of the one before, and the closed screen that of the last.
        val focus = audio.lastAudioFocusRequest.audioFocusRequest
        // An abandoned request that differs from the current one shows that an earlier load
        // released its focus.
        val previous = audio.lastAbandonedAudioFocusRequest
        assertTrue(previous != null && previous !== focus)
        val (other, missing) = listOf("clip", "missing").map { name -> backend.videoRequests.first { it.first == "/videos/$name.mp4" }.second }
        assertEquals(SystemUtils.getUserAgent(), other["user-agent"])
        assertEquals(null, other["authorization"])
        assertTrue(missing["authorization"] != null)
        // The screen stays open while the dialog waits for an answer.
        assertFalse(activity.isFinishing)

        // The negative button finishes the activity. After destroy, the last load's focus is the
        // one abandoned.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        HostEnvironment.idle()
        assertTrue(activity.isFinishing)
        screen.destroy()
        assertSame(focus, audio.lastAbandonedAudioFocusRequest)
    }
}
