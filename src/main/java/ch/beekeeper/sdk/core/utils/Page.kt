package ch.beekeeper.sdk.core.utils

/**
 * One page of a longer list; [hasMore] tells whether more follow, null when the source didn't say.
 */
class Page<T>(items: List<T>, val hasMore: Boolean?) : List<T> by items
