package ch.beekeeper.sdk.core.config

import android.content.Context
import ch.beekeeper.sdk.core.R

/**
 * The settings this build of the app is made with.
 */
class BeekeeperConfig(private val context: Context) {
    fun isSelfServiceApp(): Boolean = context.resources.getBoolean(R.bool.is_self_service_app)
}
