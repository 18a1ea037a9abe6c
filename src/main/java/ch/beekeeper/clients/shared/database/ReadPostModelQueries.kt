/*
 * Inserts, reads and removes rows of the ReadPostModel table, all through one SqlDriver. Every
 * write notifies listeners on the table name, so selectAllReadPosts and any SelectReadPostQuery
 * re-run afterwards. Rows are built by readPostModel, whose column indices follow each SELECT's
 * column order.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * What SQLDelight generates from ReadPostModel.sq, written by hand.
 */
public class ReadPostModelQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    public fun selectAllReadPosts(): Query<ReadPostModel> = Query(
        -1_062_180_001,
        arrayOf("ReadPostModel"),
        driver,
        "ReadPostModel.sq",
        "selectAllReadPosts",
        "SELECT ReadPostModel.postId, ReadPostModel.createdAt, ReadPostModel.viewedIn FROM ReadPostModel",
        ::readPostModel,
    )

    public fun selectReadPost(postId: String): Query<ReadPostModel> = SelectReadPostQuery(postId, ::readPostModel)

    /**
     * postId is the primary key in SharedDatabase's schema, so inserting a post that is already
     * stored fails with a constraint error instead of replacing the row.
     */
    public fun insertReadPost(
        postId: String,
        createdAt: String,
        viewedIn: String,
    ) {
        driver.execute(
            -1_062_180_003,
            "INSERT INTO ReadPostModel(postId, createdAt, viewedIn) VALUES (?, ?, ?)",
            3,
        ) {
            bindString(0, postId)
            bindString(1, createdAt)
            bindString(2, viewedIn)
        }
        notifyQueries(-1_062_180_003) { emit -> emit("ReadPostModel") }
    }

    public fun removeReadPost(postId: String) {
        driver.execute(-1_062_180_004, "DELETE FROM ReadPostModel WHERE postId = ?", 1) {
            bindString(0, postId)
        }
        notifyQueries(-1_062_180_004) { emit -> emit("ReadPostModel") }
    }

    /**
     * The IN list is built for each call, so three ids give three placeholders bound at indices 0
     * to 2. Because the SQL text changes with the count, the identifier is null and the driver
     * caches no single statement for it, while notifyQueries still gets a fixed identifier.
     */
    public fun removeReadPosts(postIds: Collection<String>) {
        val postIdsIndexes = createArguments(count = postIds.size)
        driver.execute(null, "DELETE FROM ReadPostModel WHERE postId IN $postIdsIndexes", postIds.size) {
            postIds.forEachIndexed { index, postIds_ -> bindString(index, postIds_) }
        }
        notifyQueries(-1_062_180_005) { emit -> emit("ReadPostModel") }
    }

    /**
     * Takes no parameters, so no binder is passed, and listeners are notified even when the table
     * was already empty.
     */
    public fun removeAllReadPosts() {
        driver.execute(-1_062_180_006, "DELETE FROM ReadPostModel", 0)
        notifyQueries(-1_062_180_006) { emit -> emit("ReadPostModel") }
    }

    private fun readPostModel(cursor: SqlCursor): ReadPostModel =
        ReadPostModel(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)

    /**
     * Holds postId so that every execute binds the same id, including re-runs after a
     * notification.
     */
    private inner class SelectReadPostQuery<out T : Any>(
        public val postId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("ReadPostModel", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("ReadPostModel", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            -1_062_180_002,
            "SELECT ReadPostModel.postId, ReadPostModel.createdAt, ReadPostModel.viewedIn FROM ReadPostModel WHERE postId = ?",
            mapper,
            1,
        ) {
            bindString(0, postId)
        }

        override fun toString(): String = "ReadPostModel.sq:selectReadPost"
    }
}
