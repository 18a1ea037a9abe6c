/*
 * Builds one configuration at construction. With no modules call it uses Realm's default module,
 * and the schema version comes from the preferences, 1 when none is kept.
 */
package ch.beekeeper.sdk.core.database.filemanager

import android.content.Context
import ch.beekeeper.sdk.core.database.RealmPreferences
import io.realm.RealmConfiguration
import javax.inject.Inject

/**
 * The realm of the data shared by all accounts on the device.
 */
class AppRealmFileManager @Inject constructor(
    context: Context,
    realmPreferences: RealmPreferences,
) {
    /**
     * A stored version that no longer matches the schema makes Realm delete the file rather than
     * migrate.
     */
    val configuration: RealmConfiguration = RealmConfiguration.Builder()
        .name(REALM_NAME)
        .schemaVersion(realmPreferences.getSchemaVersion(REALM_NAME))
        .deleteRealmIfMigrationNeeded()
        .build()

    private companion object {
        const val REALM_NAME = "app.realm"
    }
}
