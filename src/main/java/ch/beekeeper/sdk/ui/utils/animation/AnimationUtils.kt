package ch.beekeeper.sdk.ui.utils.animation

import android.view.View

object AnimationUtils {
    const val FADE_DURATION_MS = 300L

    /**
     * Shows [view] and fades it in from where its alpha is.
     */
    fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_DURATION_MS)
    }
}
