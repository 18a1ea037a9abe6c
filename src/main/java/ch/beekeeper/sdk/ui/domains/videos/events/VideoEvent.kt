/*
 * Events the video screen receives: load a URL into the player, or jump to a saved position.
 */
package ch.beekeeper.sdk.ui.domains.videos.events

import android.net.Uri
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import kotlin.time.Duration

open class VideoEvent : BaseActivityEvent() {
    data class LoadVideo(val url: Uri) : VideoEvent()

    data class SeekTo(val position: Duration) : VideoEvent()
}
