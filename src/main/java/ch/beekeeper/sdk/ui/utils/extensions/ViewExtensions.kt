package ch.beekeeper.sdk.ui.utils.extensions

import android.view.View
import ch.beekeeper.sdk.ui.utils.animation.AnimationUtils

/**
 * Fades the view out, then hands it to [onEnd].
 */
fun View.fadeOut(onEnd: (View) -> Unit) {
    animate().alpha(0f).setDuration(AnimationUtils.FADE_DURATION_MS).withEndAction { onEnd(this) }
}
