package ch.beekeeper.sdk.core.utils.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/**
 * Fades a loaded image in; with [isCrossFadeEnabled] the drawable before it fades out meanwhile.
 */
class CrossFadeTransitionFactory(isCrossFadeEnabled: Boolean) :
    TransitionFactory<Drawable> by DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(isCrossFadeEnabled).build()
