/*
 * Stand-in for Realm Java's RealmConfiguration. Realm Java cannot run on the JVM; the stand-in keeps
 * objects in memory, shared by every Realm opened with a configuration of the same name.
 */
package io.realm

class RealmConfiguration private constructor(
    /** The store's name; Realm instances of configurations with equal names share their data. */
    val name: String,
    val schemaVersion: Long,
) {
    /** Options that only matter to a real Realm file are accepted and ignored. */
    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun deleteRealmIfMigrationNeeded() = this
        fun modules(baseModule: Any, vararg additionalModules: Any) = this
        fun build() = RealmConfiguration(name, schemaVersion)
    }
}
