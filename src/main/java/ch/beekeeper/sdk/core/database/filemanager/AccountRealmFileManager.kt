/*
 * Builds the realm configuration once, at construction, so the schema version is read from the
 * preferences only then. The configuration covers Realm's default module plus the chats module.
 */
package ch.beekeeper.sdk.core.database.filemanager

import android.content.Context
import ch.beekeeper.features.chat.data.ChatsRealmModule
import ch.beekeeper.sdk.core.database.RealmPreferences
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject

/**
 * The realm of the signed-in account's data.
 */
class AccountRealmFileManager @Inject constructor(
    context: Context,
    realmPreferences: RealmPreferences,
) {
    /**
     * On a schema mismatch Realm deletes the file and starts empty instead of migrating.
     */
    val configuration: RealmConfiguration = RealmConfiguration.Builder()
        .name(REALM_NAME)
        .modules(Realm.getDefaultModule(), ChatsRealmModule())
        .schemaVersion(realmPreferences.getSchemaVersion(REALM_NAME))
        .deleteRealmIfMigrationNeeded()
        .build()

    private companion object {
        const val REALM_NAME = "account.realm"
    }
}
