package ch.beekeeper.sdk.ui.utils.compose

import androidx.compose.runtime.Immutable

/**
 * A list that Compose may treat as stable: it never changes once made.
 */
@Immutable
data class ImmutableList<T>(val data: List<T>)

fun <T> immutableListOf(vararg items: T) = ImmutableList(items.toList())

fun <T> emptyImmutableList() = ImmutableList<T>(emptyList())

/**
 * Holds a value that Compose may treat as stable.
 */
@Immutable
class ImmutableWrapper<out T>(private val value: T) {
    fun get(): T = value
}

fun <T> T.toImmutableWrapper() = ImmutableWrapper(this)
