package ch.beekeeper.sdk.ui.activities

import androidx.annotation.AnimRes

/**
 * How a screen comes in and goes out.
 */
enum class ActivityTransitionType(@AnimRes val enterAnimation: Int, @AnimRes val exitAnimation: Int) {
    Fade(android.R.anim.fade_in, android.R.anim.fade_out),
}
