/*
 * Lists, inserts and clears rows of VersionUpgradeActionModel, and notifies listeners on that
 * table name after each write so that selectAllVersionUpgradeActions re-runs.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * What SQLDelight generates from VersionUpgradeActionModel.sq, written by hand; its Int columns
 * are stored as INTEGER.
 */
public class VersionUpgradeActionModelQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Each Long read back is narrowed with toInt. Values written by insertVersionUpgradeAction
     * came from Int, so they come back unchanged; for example, 2, 14, 3 reads as 2, 14, 3.
     */
    public fun selectAllVersionUpgradeActions(): Query<VersionUpgradeActionModel> = Query(
        -1_062_210_001,
        arrayOf("VersionUpgradeActionModel"),
        driver,
        "VersionUpgradeActionModel.sq",
        "selectAllVersionUpgradeActions",
        "SELECT VersionUpgradeActionModel.major, VersionUpgradeActionModel.minor, VersionUpgradeActionModel.patch, VersionUpgradeActionModel.createdAt FROM VersionUpgradeActionModel",
    ) { cursor ->
        VersionUpgradeActionModel(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
        )
    }

    /**
     * The table has no primary key, so inserting the same version twice stores two rows.
     */
    public fun insertVersionUpgradeAction(
        major: Int,
        minor: Int,
        patch: Int,
        createdAt: String,
    ) {
        driver.execute(
            -1_062_210_002,
            "INSERT INTO VersionUpgradeActionModel(major, minor, patch, createdAt) VALUES (?, ?, ?, ?)",
            4,
        ) {
            bindLong(0, major.toLong())
            bindLong(1, minor.toLong())
            bindLong(2, patch.toLong())
            bindString(3, createdAt)
        }
        notifyQueries(-1_062_210_002) { emit -> emit("VersionUpgradeActionModel") }
    }

    /**
     * Empties the table with no WHERE clause and no parameters.
     */
    public fun removeAllVersionUpgradeActions() {
        driver.execute(-1_062_210_003, "DELETE FROM VersionUpgradeActionModel", 0)
        notifyQueries(-1_062_210_003) { emit -> emit("VersionUpgradeActionModel") }
    }
}
