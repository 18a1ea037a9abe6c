/*
 * Stand-in for Realm Java's RealmQuery, Sort and Case. Realm Java cannot run on the JVM; this
 * stand-in keeps objects in memory and tests each condition on them by reading their fields.
 */
package io.realm

import java.util.Date

enum class Sort { ASCENDING, DESCENDING }

enum class Case { SENSITIVE, INSENSITIVE }

/**
 * Conditions combine with AND; or() makes the next condition an alternative to those before it
 * (AND binds tighter than OR), not() negates the next condition or group. A field name may be a
 * dotted path through linked objects; a list met on the way, or at the end, matches when any of
 * its elements does.
 */
class RealmQuery<E> internal constructor(
    private val realm: Realm,
    private val source: () -> List<E>,
) {
    private class Group(val negated: Boolean) {
        val terms = mutableListOf(mutableListOf<(Any) -> Boolean>())
        fun test(obj: Any) = terms.any { term -> term.all { it(obj) } } != negated
    }

    private val groups = ArrayDeque(listOf(Group(false)))
    private var negateNext = false
    private var sortFields = emptyList<Pair<String, Sort>>()
    private var limit = Long.MAX_VALUE

    private fun add(condition: (Any) -> Boolean): RealmQuery<E> = apply {
        val negate = negateNext
        negateNext = false
        groups.last().terms.last() += if (negate) { obj -> !condition(obj) } else condition
    }

    private fun values(obj: Any, path: String): List<Any?> = path.split('.').fold(listOf<Any?>(obj)) { found, name ->
        found.flatMap { value ->
            when (value) {
                null -> listOf(null)
                is Collection<*> -> value.map { it?.let { element -> Reflect.read(element, name) } }
                else -> listOf(Reflect.read(value, name))
            }
        }
    }

    private fun anyValue(field: String, test: (Any?) -> Boolean) =
        add { obj -> values(obj, field).any { if (it is Collection<*>) it.any(test) else test(it) } }

    private fun eq(field: String, value: Any?, case: Case = Case.SENSITIVE) = anyValue(field) { compare(it, value, case) == 0 }
    private fun ne(field: String, value: Any?, case: Case = Case.SENSITIVE) = anyValue(field) { compare(it, value, case) != 0 }
    private fun range(field: String, value: Any, test: (Int) -> Boolean) =
        anyValue(field) { it != null && compare(it, value, Case.SENSITIVE)?.let(test) == true }

    @JvmOverloads
    fun equalTo(field: String, value: String?, case: Case = Case.SENSITIVE) = eq(field, value, case)
    fun equalTo(field: String, value: Int?) = eq(field, value)
    fun equalTo(field: String, value: Long?) = eq(field, value)
    fun equalTo(field: String, value: Boolean?) = eq(field, value)
    fun equalTo(field: String, value: Double?) = eq(field, value)
    fun equalTo(field: String, value: Date?) = eq(field, value)

    @JvmOverloads
    fun notEqualTo(field: String, value: String?, case: Case = Case.SENSITIVE) = ne(field, value, case)
    fun notEqualTo(field: String, value: Int?) = ne(field, value)
    fun notEqualTo(field: String, value: Long?) = ne(field, value)
    fun notEqualTo(field: String, value: Boolean?) = ne(field, value)
    fun notEqualTo(field: String, value: Double?) = ne(field, value)
    fun notEqualTo(field: String, value: Date?) = ne(field, value)

    fun `in`(field: String, values: Array<out String?>) = anyValue(field) { v -> values.any { compare(v, it, Case.SENSITIVE) == 0 } }
    fun `in`(field: String, values: Array<out Int?>) = anyValue(field) { v -> values.any { compare(v, it, Case.SENSITIVE) == 0 } }

    fun lessThan(field: String, value: Date) = range(field, value) { it < 0 }
    fun lessThan(field: String, value: Int) = range(field, value) { it < 0 }
    fun lessThan(field: String, value: Long) = range(field, value) { it < 0 }
    fun lessThanOrEqualTo(field: String, value: Date) = range(field, value) { it <= 0 }
    fun lessThanOrEqualTo(field: String, value: Int) = range(field, value) { it <= 0 }
    fun lessThanOrEqualTo(field: String, value: Long) = range(field, value) { it <= 0 }
    fun greaterThan(field: String, value: Date) = range(field, value) { it > 0 }
    fun greaterThan(field: String, value: Int) = range(field, value) { it > 0 }
    fun greaterThan(field: String, value: Long) = range(field, value) { it > 0 }
    fun greaterThanOrEqualTo(field: String, value: Date) = range(field, value) { it >= 0 }
    fun greaterThanOrEqualTo(field: String, value: Int) = range(field, value) { it >= 0 }
    fun greaterThanOrEqualTo(field: String, value: Long) = range(field, value) { it >= 0 }

    @JvmOverloads
    fun contains(field: String, value: String, case: Case = Case.SENSITIVE) =
        anyValue(field) { it is String && it.contains(value, ignoreCase = case == Case.INSENSITIVE) }

    /** `*` matches any run of characters, `?` one character; the whole value must match. */
    @JvmOverloads
    fun like(field: String, pattern: String, case: Case = Case.SENSITIVE): RealmQuery<E> {
        val regex = Regex(
            pattern.map { when (it) { '*' -> ".*"; '?' -> "."; else -> Regex.escape(it.toString()) } }.joinToString(""),
            setOfNotNull(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE.takeIf { case == Case.INSENSITIVE }),
        )
        return anyValue(field) { it is String && regex.matches(it) }
    }

    /** Null, an empty string and an empty list count as empty. */
    fun isEmpty(field: String) = add { obj -> values(obj, field).all(::isEmptyValue) }
    fun isNotEmpty(field: String) = add { obj -> !values(obj, field).all(::isEmptyValue) }
    fun isNull(field: String) = add { obj -> values(obj, field).all { it == null } }
    fun isNotNull(field: String) = add { obj -> values(obj, field).any { it != null } }

    private fun isEmptyValue(value: Any?) = value == null || value == "" || (value is Collection<*> && value.isEmpty())

    fun beginGroup() = apply {
        groups.addLast(Group(negateNext))
        negateNext = false
    }

    fun endGroup(): RealmQuery<E> {
        check(groups.size > 1) { "endGroup() without a matching beginGroup()" }
        val group = groups.removeLast()
        groups.last().terms.last() += group::test
        return this
    }

    fun or() = apply { groups.last().terms += mutableListOf<(Any) -> Boolean>() }

    fun not() = apply { negateNext = true }

    /** Nulls come first in ascending order. A later sort call replaces an earlier one. */
    @JvmOverloads
    fun sort(field: String, order: Sort = Sort.ASCENDING) = apply { sortFields = listOf(field to order) }

    fun sort(fields: Array<String>, orders: Array<Sort>) = apply {
        require(fields.size == orders.size) { "Number of fields and sort orders do not match." }
        sortFields = fields.zip(orders)
    }

    fun limit(limit: Long) = apply {
        require(limit >= 1) { "Only positive numbers above 0 are allowed. Yours was: $limit" }
        this.limit = limit
    }

    /** Results re-run this query whenever the store changes, as Realm's live results do. */
    fun findAll(): RealmResults<E> = RealmResults(realm, ::matches)

    fun findFirst(): E? = matches().firstOrNull()

    fun count(): Long = matches().size.toLong()

    private fun matches(): List<E> {
        check(groups.size == 1) { "Missing endGroup()" }
        val root = groups.first()
        var found = source().filter { it != null && root.test(it) }
        if (sortFields.isNotEmpty()) {
            found = found.sortedWith { a, b ->
                sortFields.firstNotNullOfOrNull { (field, order) ->
                    val c = compare(values(a!!, field).firstOrNull(), values(b!!, field).firstOrNull(), Case.SENSITIVE) ?: 0
                    if (c == 0) null else if (order == Sort.DESCENDING) -c else c
                } ?: 0
            }
        }
        return if (found.size > limit) found.take(limit.toInt()) else found
    }
}

/** Numbers by value, Dates by time, null before everything; null when the two can't be compared. */
internal fun compare(a: Any?, b: Any?, case: Case): Int? = when {
    a == null || b == null -> if (a == null && b == null) 0 else if (a == null) -1 else 1
    a is Number && b is Number ->
        if (a.isIntegral() && b.isIntegral()) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
    a is Date && b is Date -> a.time.compareTo(b.time)
    a is String && b is String -> a.compareTo(b, ignoreCase = case == Case.INSENSITIVE)
    a is Boolean && b is Boolean -> a.compareTo(b)
    a is Comparable<*> && a.javaClass == b.javaClass -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
    else -> null
}

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte
