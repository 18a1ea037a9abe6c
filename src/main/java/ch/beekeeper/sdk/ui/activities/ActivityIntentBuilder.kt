package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that starts [activityClass]; subclasses put the screen's extras.
 */
abstract class ActivityIntentBuilder(private val activityClass: Class<*>) {
    val intent = Intent()

    abstract fun onBuild(context: Context)

    fun build(context: Context): Intent {
        onBuild(context)
        return intent.setClass(context, activityClass)
    }
}
