/*
 * Stand-in for Realm Java's model types (RealmModel, RealmObject, RealmList, RealmChangeListener).
 * Realm Java cannot run on the JVM; this stand-in keeps objects in memory.
 */
package io.realm

/** Marker for classes that Realm stores. */
interface RealmModel

/** Base class of stored models. */
abstract class RealmObject : RealmModel {
    fun isValid(): Boolean = true

    /** Whether this object is currently held by a store. */
    fun isManaged(): Boolean = RealmStore.holding(this) != null

    /** Removes this object from the store that holds it; only inside a write transaction. */
    fun deleteFromRealm() {
        val store = RealmStore.holding(this) ?: throw IllegalStateException("Object is not managed by Realm, so it cannot be removed.")
        if (!store.isWriting) throw IllegalStateException(Realm.NOT_IN_TRANSACTION)
        store.remove(listOf(this))
    }
}

/** A list field of a model. */
class RealmList<E>() : ArrayList<E>() {
    constructor(vararg elements: E) : this() {
        addAll(elements)
    }
}

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}
