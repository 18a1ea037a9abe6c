package ch.beekeeper.sdk.ui.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A lazy property whose value is made, on first read, from the object that holds it.
 */
class LazyWithTarget<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var made: Lazy<V>? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V =
        (made ?: lazyOf(initializer(thisRef, property)).also { made = it }).value
}
