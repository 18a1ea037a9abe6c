/*
 * Holds one row of the ReadPostModel table, keyed by postId.
 */
package ch.beekeeper.clients.shared.database

public data class ReadPostModel(
    public val postId: String,
    public val createdAt: String,
    public val viewedIn: String,
)
