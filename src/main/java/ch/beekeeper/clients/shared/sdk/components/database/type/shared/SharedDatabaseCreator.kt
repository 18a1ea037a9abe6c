/*
 * Creates a SharedDatabase on a new driver for DatabaseType.DEFAULT. Repeated calls give separate
 * drivers and database objects over the same file.
 */
package ch.beekeeper.clients.shared.sdk.components.database.type.shared

import ch.beekeeper.clients.shared.database.SharedDatabase
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseCreator
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseType

class SharedDatabaseCreator : DatabaseCreator<SharedDatabase> {
    override fun createDatabase(databaseDriverFactory: DatabaseDriverFactory): SharedDatabase {
        val driver = databaseDriverFactory.createDriver(DatabaseType.DEFAULT)
        return SharedDatabase(driver)
    }
}
