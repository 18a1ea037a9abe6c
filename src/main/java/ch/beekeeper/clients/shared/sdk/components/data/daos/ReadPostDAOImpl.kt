/*
 * Records which posts have been read and where they were viewed, using the shared base DAO for the
 * database handle, transactions and list reads. A post is saved at most once: the insert is
 * skipped when a row for its id already exists, so the first view's time and location are kept.
 * Timestamps come from the injected Clock and are stored as UTC instant strings.
 */
package ch.beekeeper.clients.shared.sdk.components.data.daos

import ch.beekeeper.clients.shared.database.ReadPostModel
import ch.beekeeper.clients.shared.database.ReadPostModelQueries
import ch.beekeeper.clients.shared.sdk.components.analytics.domains.streams.PostViewedLocation
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.type.shared.BaseDefaultDAO
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

internal class ReadPostDAOImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
    val clock: Clock,
) : ReadPostDAO,
    BaseDefaultDAO<ReadPostModelQueries>(
        databaseDriverFactory = databaseDriverFactory,
        dispatchers = dispatchers,
    ) {
    override val dbQuery: ReadPostModelQueries
        get() = database.readPostModelQueries

    override suspend fun saveReadPost(postId: String, viewedIn: PostViewedLocation) {
        withTransaction {
            // The check and the insert share one transaction, and a repeated view of the same post
            // leaves the existing row unchanged.
            if (readPostModelStored(postId)) return@withTransaction
            val createdAt = clock.date().toUTCInstant().toString()
            dbQuery.insertReadPost(postId, createdAt, viewedIn.value)
        }
    }

    override suspend fun getAllReadPostsAsList(): List<ReadPostModel> {
        return getAll(dbQuery.selectAllReadPosts())
    }

    override suspend fun removeReadPost(postId: String) {
        withTransaction { dbQuery.removeReadPost(postId) }
    }

    override suspend fun removeReadPosts(postIds: List<String>) {
        // Removes every listed id through a single query call, inside one transaction.
        withTransaction { dbQuery.removeReadPosts(postIds) }
    }

    override suspend fun removeAllReadPosts() {
        withTransaction { dbQuery.removeAllReadPosts() }
    }

    private fun readPostModelStored(postId: String): Boolean =
        dbQuery.selectReadPost(postId).executeAsOneOrNull() != null
}
