/*
 * Holds one row of TimestampBasedEventModel, keyed by type and userId.
 */
package ch.beekeeper.clients.shared.database

public data class TimestampBasedEventModel(
    public val type: String,
    public val dateUTC: String,
    public val userId: String,
)
