/*
 * Stand-in for Realm Java's model types (RealmModel, RealmObject, RealmList, RealmChangeListener).
 * Realm Java cannot run on the JVM; this stand-in keeps objects in memory.
 */
package io.realm

/** Marker for classes that Realm stores. */
interface RealmModel

/** Base class of stored models. */
abstract class RealmObject : RealmModel

/** A list field of a model. */
class RealmList<E> : ArrayList<E>()

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}
