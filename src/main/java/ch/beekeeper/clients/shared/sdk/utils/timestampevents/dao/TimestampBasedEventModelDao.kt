/*
 * Declares suspend operations to store, read and delete timestamp-based events, each one addressed
 * by an event type together with a user id.
 */
package ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao

import ch.beekeeper.clients.shared.database.TimestampBasedEventModel

interface TimestampBasedEventModelDao {
    suspend fun saveTimestampBasedEvent(event: TimestampBasedEventModel)
    suspend fun getTimestampBasedEvent(type: String, userId: String): TimestampBasedEventModel?
    suspend fun removeTimestampBasedEvent(type: String, userId: String)
}
