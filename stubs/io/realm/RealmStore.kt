/*
 * Stand-in for Realm Java, which cannot run on the JVM: the in-memory store behind all Realm
 * instances opened with one realm file, and the reflection that reads fields.
 */
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class RealmStore {
    /** Per class, the stored objects keyed by primary key value (or by identity without one). */
    private val tables = HashMap<Class<*>, LinkedHashMap<Any?, Any>>()
    private val lock = ReentrantLock()
    private val writeReleased = lock.newCondition()
    private var writer: Thread? = null
    private var writeDepth = 0
    val openRealms = LinkedHashSet<Realm>()

    /** Bumped by every change and commit; RealmResults re-run their query when it moved. */
    @Volatile var version = 0L
        private set

    private class Identity(val obj: Any) {
        override fun equals(other: Any?) = other is Identity && other.obj === obj
        override fun hashCode() = System.identityHashCode(obj)
    }

    private fun keyOf(obj: Any): Any? {
        val primaryKey = Reflect.primaryKey(obj.javaClass) ?: return Identity(obj)
        return Reflect.read(obj, primaryKey)
    }

    fun <T> locked(block: () -> T): T = lock.withLock(block)

    fun objects(clazz: Class<*>): List<Any> = locked { tables[clazz]?.values?.toList().orEmpty() }

    fun put(obj: Any) = locked { tables.getOrPut(obj.javaClass) { LinkedHashMap() }[keyOf(obj)] = obj; version++ }

    fun remove(objects: Collection<Any>) = locked {
        val ids = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()).apply { addAll(objects) }
        objects.map { it.javaClass }.distinct().forEach { c -> tables[c]?.values?.removeIf { it in ids } }
        version++
    }

    fun copyTables(): Map<Class<*>, LinkedHashMap<Any?, Any>> = locked { tables.mapValues { LinkedHashMap(it.value) } }

    fun changed() = locked { version++ }

    fun restoreTables(saved: Map<Class<*>, LinkedHashMap<Any?, Any>>) = locked { tables.clear(); tables.putAll(saved); version++ }

    /** One writer thread at a time, as in Realm; the same thread may nest. */
    fun beginWrite() = locked {
        val me = Thread.currentThread()
        while (writer != null && writer !== me) writeReleased.await()
        writer = me
        writeDepth++
    }

    fun endWrite() = locked {
        if (writeDepth > 0 && --writeDepth == 0) {
            writer = null
            writeReleased.signalAll()
        }
    }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        fun named(path: String): RealmStore = synchronized(stores) { stores.getOrPut(path) { RealmStore() } }
    }
}

internal object Reflect {
    private val readers = ConcurrentHashMap<Pair<Class<*>, String>, (Any) -> Any?>()
    private val primaryKeys = ConcurrentHashMap<Class<*>, String>()

    fun read(obj: Any, name: String): Any? = readers.getOrPut(obj.javaClass to name) { reader(obj.javaClass, name) }(obj)

    /** The backing field by name, else a getX/isX/x getter. */
    private fun reader(c: Class<*>, name: String): (Any) -> Any? {
        for (k in hierarchy(c)) {
            val f = k.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) } ?: continue
            f.isAccessible = true
            return { f.get(it) }
        }
        val cap = name.replaceFirstChar { it.uppercaseChar() }
        val getter = listOf("get$cap", "is$cap", name).firstNotNullOfOrNull { n -> c.methods.firstOrNull { it.name == n && it.parameterCount == 0 } }
            ?: throw IllegalArgumentException("Invalid field name: '$name' in class ${c.name}")
        return { getter.invoke(it) }
    }

    /**
     * The @PrimaryKey field name, or null. Kotlin puts a property annotation on a synthetic
     * static `getX$annotations` method rather than on the field, so both places are searched.
     */
    fun primaryKey(c: Class<*>): String? = primaryKeys.getOrPut(c) {
        hierarchy(c).firstNotNullOfOrNull { k ->
            k.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.name
                ?: k.declaredMethods.firstOrNull { it.name.endsWith("\$annotations") && it.isAnnotationPresent(PrimaryKey::class.java) }
                    ?.name?.removeSuffix("\$annotations")
                    ?.let { if (it.length > 3 && it.startsWith("get") && it[3].isUpperCase()) it.substring(3).replaceFirstChar { ch -> ch.lowercaseChar() } else it }
        } ?: ""
    }.ifEmpty { null }

    private fun hierarchy(c: Class<*>) = generateSequence(c) { it.superclass }.takeWhile { it != Any::class.java }
}
