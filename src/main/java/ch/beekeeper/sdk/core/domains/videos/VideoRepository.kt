package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.domains.videos.dbmodels.VideoPlaybackRealmModel
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class VideoRepository(
    private val videoDAO: VideoDAO,
) {
    /**
     * Where the user left the file's video; nothing when never left, or watched to its end.
     */
    fun getPlaybackPosition(fileId: Int): Maybe<Duration> =
        videoDAO.getPlayback(fileId).filter { it.positionMillis > 0 }.map { it.positionMillis.milliseconds }

    fun savePlaybackPosition(fileId: Int, position: Duration): Completable =
        videoDAO.savePlayback(VideoPlaybackRealmModel(fileId, position.inWholeMilliseconds))
}
