package ch.beekeeper.sdk.ui.utils.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable

object AudioUtils {
    /**
     * Asks for the audio focus to play media; changes of the focus go to [onFocusChange]. Destroying
     * what this returns gives the focus back.
     */
    fun requestAudioFocus(context: Context, onFocusChange: (Int) -> Unit): Destroyable {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
            .setOnAudioFocusChangeListener(onFocusChange)
            .build()
        val audioManager = context.getSystemService(AudioManager::class.java)
        audioManager?.requestAudioFocus(request)
        return Destroyable { audioManager?.abandonAudioFocusRequest(request) }
    }
}
