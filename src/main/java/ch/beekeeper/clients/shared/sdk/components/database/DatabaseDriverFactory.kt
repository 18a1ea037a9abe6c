/*
 * Turns a DatabaseType into an Android SQLite driver tied to the Context, whose schema creates or
 * migrates the named database file.
 */
package ch.beekeeper.clients.shared.sdk.components.database

import android.content.Context

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class DatabaseDriverFactory(private val context: Context) {
    fun createDriver(databaseType: DatabaseType): SqlDriver = AndroidSqliteDriver(
        schema = databaseType.schema,
        context = context,
        name = databaseType.databaseFileName
    )
}
