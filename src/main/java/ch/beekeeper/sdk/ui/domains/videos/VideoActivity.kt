/*
 * Full-screen video player screen that takes one or more URLs and an optional file id from its
 * intent, hands them to the view model, and plays whatever URL the view model sends back in a
 * LoadVideo event on an ExoPlayer attached to the styled player view. Player state changes, errors
 * and a position sample taken every second go back to the view model, which in turn drives the
 * spinner, dialogs and seek events. A restartable pauses playback on stop and on start resumes it
 * only if the user had not paused it. Unauthenticated users are sent away before any of this is
 * set up.
 */
package ch.beekeeper.sdk.ui.domains.videos

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.network.HttpHeaderBuilder
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.core.utils.SystemUtils
import ch.beekeeper.sdk.core.utils.colors.ColorUtils
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.core.utils.extensions.postDelayed
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.ActivityTransitionType
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar
import ch.beekeeper.sdk.ui.domains.videos.events.VideoEvent
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel
import ch.beekeeper.sdk.ui.utils.SimplePlayerEventListener
import ch.beekeeper.sdk.ui.utils.animation.AnimationUtils
import ch.beekeeper.sdk.ui.utils.audio.AudioUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.fadeOut
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.restarter.Restartable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.FileDataSource
import kotterknife.bindView
import okhttp3.OkHttpClient
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class VideoActivity : BaseActivity() {

    private val viewModel: VideoViewModel by bindInjectableViewModel()

    /**
     * Holds no state of its own: it reads and writes the view's player, so the view owns the
     * instance, and the safe cast yields null if the view holds a player that is not an ExoPlayer.
     */
    private var player: ExoPlayer?
        get() = videoView.player as? ExoPlayer
        set(value) {
            videoView.player = value
        }

    private val videoView: StyledPlayerView by bindView(R.id.video_view)

    private val progressSpinner: ThemedCircularProgressBar by bindView(R.id.progress_spinner)

    /**
     * 0 is the default when the extra is absent, and initialize treats it as "no file id".
     */
    private val fileId: Int by bindExtra(EXTRA_FILE_ID, 0)

    /**
     * Filled by IntentBuilder: the main URL comes first, followed by any version URLs of the
     * medium.
     */
    private val urls: ArrayList<String> by bindExtra(EXTRA_URLS)

    private var audioFocus: Destroyable? = null

    /**
     * Created on the first remote load only, then shared by every later load in this activity.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before setContentView means no views, player, restarter or destroyer entries
        // are created for a signed-out user.
        if (!isAuthenticated()) {
            finish()
            return
        }

        // Modify setup of the user interface
        setContentView(R.layout.video_activity)
        title = ""
        collapsingToolbarLayout?.setVisible(false)

        // Setup video player
        player = ExoPlayer.Builder(context).build()
        // UI_TIMEOUT is 5000 ms, so the controls hide after five seconds without interaction.
        videoView.controllerShowTimeoutMs = UI_TIMEOUT
        // The toolbar fades in and out with the playback controls, so it is shown only while they
        // are.
        videoView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
            when (visibility) {
                View.VISIBLE -> {
                    collapsingToolbarLayout?.let { AnimationUtils.fadeIn(it) }
                }

                View.GONE -> {
                    collapsingToolbarLayout?.fadeOut { it.setVisible(false) }
                }
            }
        })

        player?.addListener(object : SimplePlayerEventListener() {
            // This callback delivers playWhenReady and the state together, and the keep-screen-on
            // decision below needs both.
            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        viewModel.onVideoReady()

                        // The screen stays awake only when ready and meant to play; a pause at
                        // READY clears the flag. Buffering and ENDED leave the flag as it is.
                        if (playWhenReady) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                    }
                    Player.STATE_BUFFERING -> viewModel.onVideoBuffering()
                    Player.STATE_ENDED -> viewModel.onVideoFinishedPlaying()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                viewModel.onPlayerError(error)
            }
        })

        restarter.own(object : Restartable {
            private var playbackPaused = false

            override fun start() {
                player?.playWhenReady = !playbackPaused
                setVolumeControlStream(AudioManager.STREAM_MUSIC)
            }

            override fun stop() {
                // Example: the user paused, so playWhenReady is false and playbackPaused becomes
                // true, and start then keeps it paused. With no player, it counts as not paused.
                playbackPaused = !(player?.playWhenReady ?: true)
                player?.playWhenReady = false
                setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)
            }
        })

        // Frees the decoder and network resources and gives back the audio focus when the activity
        // is destroyed.
        destroyer.own {
            player?.release()
            audioFocus?.destroy()
        }

        // Subscribe to view model
        subscribeObservers()

        // Starts the self-reposting position loop before any video is loaded; until then the
        // position reported is 0.
        samplePosition()

        // Load videos
        val uris = urls.map { it.toUri() }
        // Maps the default 0 to null, so the view model gets either a real id or none.
        viewModel.initialize(uris, if (fileId != 0) fileId else null)
    }

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override val hasTransparentStatusBar: Boolean = true
    override val statusBarColor: Int
        get() = ContextCompat.getColor(this, R.color.background_black)
    override val navigationBarColor: Int
        get() = ContextCompat.getColor(this, R.color.background_black)
    override val toolbarTitleColor: Int
        get() = Color.WHITE
    override val toolbarSubtitleColor: Int
        get() = Color.WHITE
    override val toolbarBackgroundColor: Int
        get() = ColorUtils.adjustAlpha(Color.BLACK, 0.2f)
    override val toolbarIconColor: Int
        get() = Color.WHITE
    override val transitionType: ActivityTransitionType
        get() = ActivityTransitionType.Fade

    private fun subscribeObservers() {
        viewModel.viewState.observe(this) { state ->
            progressSpinner.setVisible(state.loading.data)
            updateDialogState(state.dialog.data, viewModel)
        }

        viewModel.events.observe(this, this::handleEvent)
    }

    override fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is VideoEvent.SeekTo -> player?.seekTo(event.position.inWholeMilliseconds)
            is VideoEvent.LoadVideo -> loadVideo(event.url.toString())
            else -> super.handleEvent(event)
        }
    }

    private fun loadVideo(url: String) {
        val uri = Uri.parse(url)
        // Local files are read straight from disk, with no user agent or auth headers; everything
        // else goes through the shared OkHttp client.
        val dataSourceFactory = if (isLocalFileUri(uri)) {
            FileDataSource.Factory()
        } else {
            val factory = OkHttpDataSource.Factory(client)
                .setUserAgent(SystemUtils.getUserAgent())

            // Add a token header, only if a media resource is served by Beekeeper API.
            if (isValidUrl(uri)) {
                // The JWT header is built for this exact URI, so each load gets its own headers.
                val headers = HttpHeaderBuilder(context)
                    .userAgent()
                    .jwtAuthorization(uri, apiCredentials)
                    .build()

                factory.setDefaultRequestProperties(headers)
            }
            factory
        }

        // The format is chosen by the path suffix alone: a path ending in .m3u8 uses the HLS
        // source and anything else the progressive one. A query string is not part of the path, so
        // it does not affect this check.
        val source = if (uri.isHls)
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        else
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

        // Focus is requested on every load, before playback starts, once the previous load's focus
        // is given back.
        audioFocus?.destroy()
        // The earlier focus handle was released above, so at most one focus request is held at a
        // time.
        audioFocus = AudioUtils.requestAudioFocus(context) { handleAudioFocusChange(it) }
        prepareUIForVideoPlayback()

        // The source must be set before prepare; setting playWhenReady afterwards makes playback
        // start as soon as the player reaches READY.
        player?.setMediaSource(source)
        player?.prepare()
        player?.playWhenReady = true
    }

    private fun handleAudioFocusChange(focusChangeCode: Int) {
        when (focusChangeCode) {
            // Both transient and permanent loss pause playback; regaining focus falls into else,
            // so playback does not resume on its own.
            AUDIOFOCUS_LOSS_TRANSIENT, AUDIOFOCUS_LOSS -> player?.playWhenReady = false
            else -> Unit
        }
    }

    private fun prepareUIForVideoPlayback() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = FULLSCREEN_FLAG
        actionBar?.hide()
        window.navigationBarColor = Color.BLACK
    }

    private fun isLocalFileUri(uri: Uri): Boolean = FileUtils.isLocalFile(uri)

    // Add a token header, only if a media resource is served by the current Beekeeper project.
    private fun isValidUrl(uri: Uri): Boolean {
        // Headers are sent only when the URI belongs to the current tenant and the API credentials
        // hold both a token and its public id; otherwise the request goes out without them.
        return BeekeeperUrls.isCurrentTenantUri(uri, userCredentials)
            && apiCredentials.hasToken && apiCredentials.hasTokenPublicId
    }

    // Reports the playback position to the view model once per second
    private fun samplePosition() {
        // Each run posts the next one, which makes a one-second loop on the activity handler. With
        // a null player, 0 ms is reported.
        handler.postDelayed({
            viewModel.onPlayerPositionChanged(player?.currentPosition?.milliseconds ?: 0.milliseconds)
            samplePosition()
        }, 1.seconds)
    }

    class IntentBuilder : ActivityIntentBuilder {

        private val urls = ArrayList<String>()

        constructor(url: Uri) : this(url.toString())
        /**
         * Starts from the medium's main URL, then appends each version URL, skipping versions
         * whose URL is null; the id is stored after parsing with toIntOrNull.
         */
        constructor(medium: MediumRealmModel) : this(medium.url) {
            intent.putExtra(EXTRA_FILE_ID, medium.id?.toIntOrNull())
            medium.versions?.forEach { urls.add(it.url ?: return@forEach) }
        }

        constructor(
            url: String,
        ) : super(VideoActivity::class.java) {
            this.urls.add(url)
        }

        override fun onBuild(context: Context) {
            // The list is written at build time, so version URLs added after the base constructor
            // ran are included.
            intent.putExtra(EXTRA_URLS, urls)
        }
    }

    companion object {
        private const val EXTRA_FILE_ID = "ch.beekeeper.sdk.ui.domains.videos.VideoActivity.fileId"
        private const val EXTRA_URLS = "ch.beekeeper.sdk.ui.domains.videos.VideoActivity.urls"
        private const val UI_TIMEOUT = 5000

        @Suppress("DEPRECATION")
        private const val FULLSCREEN_FLAG = View.SYSTEM_UI_FLAG_FULLSCREEN

        /**
         * Checks only the path suffix; for example, /v/clip.m3u8 counts as HLS, but /v/clip.mp4 or
         * a URI without a path does not.
         */
        private val Uri.isHls: Boolean
            get() = this.path?.endsWith(".m3u8") ?: false
    }
}
