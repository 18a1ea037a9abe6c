package ch.beekeeper.sdk.core.database.factory

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens the realm of one configuration; the caller closes it.
 */
class RealmFactory(private val configuration: RealmConfiguration) {
    fun getRealm(): Realm = Realm.getInstance(configuration)
}
