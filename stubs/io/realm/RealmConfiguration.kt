/*
 * Stand-in for Realm Java's RealmConfiguration. Realm Java cannot run on the JVM; the stand-in keeps
 * objects in memory, shared by every Realm opened with a configuration of the same realm file,
 * which lies in the folder that Realm.init names.
 */
package io.realm

import java.io.File

class RealmConfiguration private constructor(
    /** The realm file's path; Realm instances of configurations with equal paths share their data. */
    val path: String,
) {
    /** Options that only matter to a real Realm file are accepted and ignored. */
    class Builder {
        private var name = "default.realm"

        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(schemaVersion: Long) = this
        fun deleteRealmIfMigrationNeeded() = this
        fun modules(baseModule: Any, vararg additionalModules: Any) = this
        fun build() = RealmConfiguration(
            File(checkNotNull(Realm.directory) { "Call Realm.init(Context) before creating a RealmConfiguration" }, name).path,
        )
    }
}
