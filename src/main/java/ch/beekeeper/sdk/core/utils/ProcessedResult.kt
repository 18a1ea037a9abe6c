package ch.beekeeper.sdk.core.utils

/**
 * What an updater stored: whether another page may follow.
 */
data class ProcessedResult(val hasMore: Boolean)
