/*
 * Stores event times as ISO-8601 text through a DAO. The time comes from an injected Clock, and
 * saving runs on the IO dispatcher. Reading parses the text back into an Instant.
 */
package ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository

import ch.beekeeper.clients.shared.database.TimestampBasedEventModel
import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao.TimestampBasedEventModelDao
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

import kotlinx.datetime.Instant

/**
 * When an event of a type last happened for a user.
 */
interface TimestampBasedEventRepositoryType {
    suspend fun saveEvent(type: String, userId: String)
    suspend fun getEventDate(type: String, userId: String): Instant?
}

internal class TimestampBasedEventRepository(
    private val timestampBasedEventModelDao: TimestampBasedEventModelDao,
    private val clock: Clock,
    private val dispatchers: DispatcherProviderType,
) : TimestampBasedEventRepositoryType {
    /**
     * Runs on the IO dispatcher. The saved time is the clock's date read as UTC, turned into an
     * Instant and then into text.
     */
    override suspend fun saveEvent(type: String, userId: String) = withIO(dispatchers) {
        val dateUTC = clock.date().toUTCInstant().toString()
        timestampBasedEventModelDao.saveTimestampBasedEvent(TimestampBasedEventModel(type, dateUTC, userId))
    }

    /**
     * Runs on the caller's dispatcher. Returns null when the DAO has no record for the pair, and
     * Instant.parse throws if the stored text is not a valid instant.
     */
    override suspend fun getEventDate(type: String, userId: String): Instant? =
        timestampBasedEventModelDao.getTimestampBasedEvent(type, userId)?.let { Instant.parse(it.dateUTC) }
}
