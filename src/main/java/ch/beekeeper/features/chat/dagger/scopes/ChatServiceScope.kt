/*
 * Dagger scope, retained at runtime, for bindings of the chat service.
 */
package ch.beekeeper.features.chat.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatServiceScope
