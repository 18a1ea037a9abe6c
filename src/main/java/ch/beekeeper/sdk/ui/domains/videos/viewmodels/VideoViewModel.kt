/*
 * Drives a video screen through events and partial states: initialize stores the candidate URLs
 * and file id and emits LoadVideo for the first URL, and the view reports player callbacks back
 * here. Each player error moves on to the next URL; after the last one a retry/close dialog shows,
 * and retry starts over at the first URL. With a file id, the saved position is fetched once at
 * the first ready state and sent as SeekTo, changing positions are saved, and reaching the end
 * saves zero.
 */
package ch.beekeeper.sdk.ui.domains.videos.viewmodels

import android.app.Application
import android.net.Uri
import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.videos.events.VideoEvent
import ch.beekeeper.sdk.ui.domains.videos.viewstate.PartialVideoViewState
import ch.beekeeper.sdk.ui.domains.videos.viewstate.VideoViewState
import ch.beekeeper.sdk.ui.domains.videos.viewstate.VideoViewStateReducer
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import com.google.android.exoplayer2.PlaybackException
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Plays a video from the first of its URLs that plays, and goes on from where the user left a
 * file's video last time.
 */
class VideoViewModel @Inject constructor(
    application: Application,
    private val videoRepository: VideoRepository,
) : BaseActivityViewModel<VideoViewState, PartialVideoViewState>(application), WithDialog {
    override val viewStateReducer get() = VideoViewStateReducer

    override fun initNewViewState() = VideoViewState()

    private var urls = emptyList<Uri>()
    /**
     * Index in urls of the URL being tried.
     */
    private var playing = 0
    private var fileId: Int? = null
    /**
     * Set at the first ready state with a file id and never reset, so the saved position is sought
     * only once, even after a retry.
     */
    private var resumed = false
    /**
     * While true, position updates are not saved, so the zero stored at the end stays until the
     * next ready state.
     */
    private var finished = false

    fun initialize(urls: List<Uri>, fileId: Int?) {
        this.urls = urls
        this.fileId = fileId
        // urls must not be empty, since load indexes it directly.
        load(0)
    }

    private fun load(index: Int) {
        playing = index
        updatePartialViewState(PartialVideoViewState.Loading(true))
        emitEvent(VideoEvent.LoadVideo(urls[index]))
    }

    fun onVideoBuffering() = updatePartialViewState(PartialVideoViewState.Loading(true))

    /** The first time the video is ready, it goes to where the user left it. */
    fun onVideoReady() {
        updatePartialViewState(PartialVideoViewState.Loading(false))
        finished = false
        val fileId = fileId?.takeUnless { resumed } ?: return
        resumed = true
        videoRepository.getPlaybackPosition(fileId)
            .subscribe({ position -> emitEvent(VideoEvent.SeekTo(position)) }, ::logException)
            .ownedBy(destroyer)
    }

    /** A video watched to its end starts from the beginning next time. */
    fun onVideoFinishedPlaying() {
        updatePartialViewState(PartialVideoViewState.Loading(false))
        finished = true
        savePosition(Duration.ZERO)
    }

    fun onPlayerPositionChanged(position: Duration) {
        // Zero and positions reported after the end are skipped; only onVideoFinishedPlaying
        // stores zero.
        if (position > Duration.ZERO && !finished) savePosition(position)
    }

    private fun savePosition(position: Duration) {
        val fileId = fileId ?: return
        videoRepository.savePlaybackPosition(fileId, position).subscribe({}, ::logException).ownedBy(destroyer)
    }

    /** A URL that fails gives way to the next one; when none is left, the error dialog shows. */
    fun onPlayerError(error: PlaybackException) {
        logException(error)
        // With three URLs, an error at index 1 loads index 2; an error at index 2 shows the
        // dialog.
        if (playing + 1 < urls.size) return load(playing + 1)
        updatePartialViewState(
            PartialVideoViewState.Loading(false),
            PartialVideoViewState.Dialog(
                AlertDialogConfig(ERROR_DIALOG, R.string.title_video_error, R.string.message_video_error, R.string.action_retry, R.string.action_close),
            ),
        )
    }

    override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
        updatePartialViewState(PartialVideoViewState.Dialog(null))
        // Anything but the positive button closes the window.
        if ((event as? AlertDialogButtonClicked)?.button == AlertDialogButtonClicked.Button.POSITIVE) load(0) else hideWindow()
    }

    override fun onDialogCancelled(dialogId: String) {
        updatePartialViewState(PartialVideoViewState.Dialog(null))
        hideWindow()
    }

    private companion object {
        const val ERROR_DIALOG = "video_error_dialog"
    }
}
