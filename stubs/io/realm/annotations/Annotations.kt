/*
 * Stand-in for Realm Java's annotations (io.realm.annotations). Realm Java cannot run on the JVM,
 * so the io.realm stand-in keeps objects in memory; of these only @PrimaryKey changes behaviour.
 */
package io.realm.annotations

import kotlin.reflect.KClass

/** The field whose value identifies a stored object: insertOrUpdate replaces the one with the same value. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmModule(
    val library: Boolean = false,
    val classes: Array<KClass<*>> = [],
)
