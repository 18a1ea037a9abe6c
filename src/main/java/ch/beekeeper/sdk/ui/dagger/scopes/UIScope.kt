/*
 * A Dagger scope annotation, kept at runtime by its retention.
 */
package ch.beekeeper.sdk.ui.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UIScope
