/*
 * Holds one row of the NotificationDotModel table, keyed by userId.
 */
package ch.beekeeper.clients.shared.database

public data class NotificationDotModel(
    public val userId: String,
    public val count: Long,
    public val updatedAt: String,
)
