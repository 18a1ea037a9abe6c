/*
 * Stand-in for Realm Java's RealmQuery and Sort. Realm Java cannot run on the JVM; this
 * stand-in keeps objects in memory and tests each condition on them by reading their fields.
 */
package io.realm

import java.util.Date

enum class Sort { ASCENDING, DESCENDING }

/**
 * Conditions combine with AND. A field name may be a dotted path through linked objects; a list
 * met on the way, or at the end, matches when any of its elements does.
 */
class RealmQuery<E> internal constructor(
    private val realm: Realm,
    private val source: () -> List<E>,
) {
    private val conditions = mutableListOf<(Any) -> Boolean>()
    private var sortField: Pair<String, Sort>? = null

    private fun values(obj: Any, path: String): List<Any?> = path.split('.').fold(listOf<Any?>(obj)) { found, name ->
        found.flatMap { value ->
            when (value) {
                null -> listOf(null)
                is Collection<*> -> value.map { it?.let { element -> Reflect.read(element, name) } }
                else -> listOf(Reflect.read(value, name))
            }
        }
    }

    private fun anyValue(field: String, test: (Any?) -> Boolean) = apply {
        conditions.add { obj -> values(obj, field).any { if (it is Collection<*>) it.any(test) else test(it) } }
    }

    private fun eq(field: String, value: Any?) = anyValue(field) { compare(it, value) == 0 }

    fun equalTo(field: String, value: String?) = eq(field, value)
    fun equalTo(field: String, value: Int?) = eq(field, value)
    fun equalTo(field: String, value: Boolean?) = eq(field, value)

    fun lessThan(field: String, value: Date) = anyValue(field) { it != null && (compare(it, value) ?: 0) < 0 }

    /** Nulls come first in ascending order. */
    @JvmOverloads
    fun sort(field: String, order: Sort = Sort.ASCENDING) = apply { sortField = field to order }

    /** Results re-run this query whenever the store changes, as Realm's live results do. */
    fun findAll(): RealmResults<E> = RealmResults(realm, ::matches)

    fun findFirst(): E? = matches().firstOrNull()

    fun count(): Long = matches().size.toLong()

    private fun matches(): List<E> {
        val found = source().filter { obj -> obj != null && conditions.all { it(obj) } }
        val (field, order) = sortField ?: return found
        val sorted = found.sortedWith { a, b -> compare(values(a!!, field).firstOrNull(), values(b!!, field).firstOrNull()) ?: 0 }
        return if (order == Sort.DESCENDING) sorted.reversed() else sorted
    }
}

/** Numbers by value, Dates by time, null before everything; null when the two can't be compared. */
internal fun compare(a: Any?, b: Any?): Int? = when {
    a == null || b == null -> if (a == null && b == null) 0 else if (a == null) -1 else 1
    a is Number && b is Number ->
        if (a.isIntegral() && b.isIntegral()) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
    a is Date && b is Date -> a.time.compareTo(b.time)
    a is Comparable<*> && a.javaClass == b.javaClass -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
    else -> null
}

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte
