/*
 * Keeps the signed-in user's id and the tenant config in a private shared-preferences file. The
 * config is stored as Gson JSON.
 */
package ch.beekeeper.sdk.core.preferences

import android.content.Context
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import com.google.gson.Gson
import javax.inject.Inject

/**
 * What the app keeps for the signed-in user.
 */
class UserPreferences @Inject constructor(context: Context) {
    /**
     * This file is separate from the app preferences, so user values and app values sit under
     * different names.
     */
    private val preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    /**
     * A single Gson instance both writes the config and reads it back.
     */
    private val gson = Gson()

    /**
     * The id is null until one is stored. Setting null removes the key, and apply writes it to
     * disk in the background.
     */
    var userId: String?
        get() = preferences.getString(USER_ID, null)
        set(value) = preferences.edit().putString(USER_ID, value).apply()

    /**
     * The tenant's config as last stored; an empty one before that.
     */
    var tenantConfig: TenantConfig
        get() = preferences.getString(TENANT_CONFIG, null)?.let { gson.fromJson(it, TenantConfig::class.java) } ?: TenantConfig()
        set(value) = preferences.edit().putString(TENANT_CONFIG, gson.toJson(value)).apply()

    private companion object {
        const val USER_ID = "user_id"
        const val TENANT_CONFIG = "tenant_config"
    }
}
