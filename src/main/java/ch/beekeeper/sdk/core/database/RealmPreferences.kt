package ch.beekeeper.sdk.core.database

import android.content.Context
import javax.inject.Inject

/**
 * The schema version of each realm file as the preferences keep it; the current one where none
 * is kept.
 */
class RealmPreferences @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("realm_preferences", Context.MODE_PRIVATE)

    fun getSchemaVersion(realmName: String): Long = preferences.getLong(realmName, SCHEMA_VERSION)

    private companion object {
        const val SCHEMA_VERSION = 1L
    }
}
