package ch.beekeeper.sdk.core.config

import android.content.Context
import ch.beekeeper.sdk.core.R
import javax.inject.Inject

/**
 * The settings this build of the app is made with.
 */
class BeekeeperConfig @Inject constructor(private val context: Context) {
    /**
     * The tenant this build is made for.
     */
    val tenantUrl: String
        get() = context.getString(R.string.tenant_url)

    fun isSelfServiceApp(): Boolean = context.resources.getBoolean(R.bool.is_self_service_app)
}
