/*
 * Builds a database of type T from a driver factory.
 */
package ch.beekeeper.clients.shared.sdk.components.database

interface DatabaseCreator<T> {
    fun createDatabase(databaseDriverFactory: DatabaseDriverFactory): T
}
