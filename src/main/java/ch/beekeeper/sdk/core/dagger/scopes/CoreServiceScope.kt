/*
 * Dagger scope, retained at runtime, giving one instance per component that carries it.
 */
package ch.beekeeper.sdk.core.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreServiceScope
