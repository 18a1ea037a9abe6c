package ch.beekeeper.clients.shared.sdk.utils.clock

import ch.beekeeper.clients.shared.sdk.utils.LocalDateTimeUTC

import kotlinx.datetime.LocalDateTime

interface Clock {
    /**
     * The current date and time in UTC.
     */
    fun date(): LocalDateTime

    object DefaultClock : Clock {
        override fun date(): LocalDateTime = LocalDateTimeUTC.now()
    }
}
