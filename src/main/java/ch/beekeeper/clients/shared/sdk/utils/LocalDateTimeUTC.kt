/*
 * Reads the current time as a UTC LocalDateTime, and turns a LocalDateTime, read as UTC, into an
 * Instant.
 */
package ch.beekeeper.clients.shared.sdk.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object LocalDateTimeUTC {
    fun now(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.UTC)
}

fun LocalDateTime.toUTCInstant(): Instant = toInstant(TimeZone.UTC)
