/*
 * Stand-in for Realm Java's Realm, which cannot run on the JVM: an instance is a handle on an
 * in-memory store shared by all instances opened with a configuration of the same realm file.
 */
package io.realm

import android.content.Context
import java.io.Closeable
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class Realm private constructor(configuration: RealmConfiguration) : Closeable {
    internal val store = RealmStore.named(configuration.path)
    private val listeners = CopyOnWriteArrayList<RealmChangeListener<Realm>>()
    private var savedTables: Map<Class<*>, LinkedHashMap<Any?, Any>>? = null

    @Volatile var isInTransaction = false
        private set

    @Volatile var isClosed = false
        private set

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        @Suppress("UNCHECKED_CAST")
        return RealmQuery(this) { store.objects(clazz) as List<E> }
    }

    /** One write transaction per store at a time: other threads wait here, as with Realm. */
    private fun beginTransaction() {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        store.beginWrite()
        savedTables = store.copyTables()
        isInTransaction = true
    }

    /** Ends the transaction, then calls the listeners of every open Realm of this store. */
    private fun commitTransaction() {
        endTransaction()
        store.changed()
        store.endWrite()
        store.locked { store.openRealms.toList() }.forEach { realm -> realm.listeners.forEach { it.onChange(realm) } }
    }

    /** Puts back the objects stored when the transaction began. */
    private fun cancelTransaction() {
        endTransaction()
        store.restoreTables(savedTables!!)
        store.endWrite()
    }

    private fun endTransaction() {
        check(isInTransaction) { "Not in a write transaction." }
        isInTransaction = false
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
        if (isInTransaction) commitTransaction()
    }

    internal fun checkInTransaction() {
        if (!isInTransaction) throw IllegalStateException(NOT_IN_TRANSACTION)
    }

    /** Stores the object itself, replacing the one with the same primary key value. */
    fun insertOrUpdate(obj: RealmModel) {
        checkInTransaction()
        store.put(obj)
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) {
        checkInTransaction()
        objects.forEach(store::put)
    }

    /** Returns the stored objects themselves, not detached copies. */
    fun <E : RealmModel> copyFromRealm(obj: E): E = obj

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.toList()

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        listeners += listener
    }

    fun removeChangeListener(listener: RealmChangeListener<Realm>) {
        listeners -= listener
    }

    /** Cancels an open transaction; the data stays in the store. */
    override fun close() {
        if (isClosed) return
        if (isInTransaction) cancelTransaction()
        isClosed = true
        store.locked { store.openRealms -= this }
    }

    companion object {
        /** Where the realm files are: the app's files folder, as Realm.init sets it. */
        internal var directory: File? = null

        @JvmStatic
        fun init(context: Context) {
            directory = context.filesDir
        }

        internal const val NOT_IN_TRANSACTION = "Cannot modify managed objects outside of a write transaction."

        /** The module of the app's own model classes; a configuration names it beside library modules. */
        @JvmStatic
        fun getDefaultModule(): Any = DefaultRealmModule

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm =
            Realm(configuration).also { realm -> realm.store.locked { realm.store.openRealms += realm } }
    }
}

private object DefaultRealmModule
