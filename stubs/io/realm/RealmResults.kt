/*
 * Stand-in for Realm Java's RealmResults. Realm Java cannot run on the JVM; this stand-in keeps
 * objects in memory, and a RealmResults is the list of a query's matches.
 */
package io.realm

/**
 * Like Realm's live results, the matches are re-read whenever the store has changed (any write,
 * commit or cancel); an iterator walks the matches as they were when it was made.
 */
class RealmResults<E> internal constructor(
    private val realm: Realm,
    private val query: () -> List<E>,
) : AbstractList<E>() {
    private var seenVersion = realm.store.version
    private var matches = query()

    private fun current(): List<E> = synchronized(this) {
        val version = realm.store.version
        if (version != seenVersion) {
            seenVersion = version
            matches = query()
        }
        matches
    }

    override val size: Int get() = current().size

    override fun get(index: Int): E = current()[index]

    override fun iterator(): Iterator<E> = current().iterator()

    /** Removes all of these objects from the store; only inside a write transaction. */
    fun deleteAllFromRealm(): Boolean {
        realm.checkInTransaction()
        val objects = current()
        if (objects.isEmpty()) return false
        realm.store.remove(objects.filterNotNull())
        return true
    }
}
