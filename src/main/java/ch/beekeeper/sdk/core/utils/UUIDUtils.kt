/*
 * Creates a random version 4 UUID as a lowercase, hyphenated string.
 */
package ch.beekeeper.sdk.core.utils

import java.util.UUID

object UUIDUtils {
    fun createUUID(): String = UUID.randomUUID().toString()
}
