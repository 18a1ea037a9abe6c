/*
 * Dagger map key that files a ViewModel binding under its class.
 */
package ch.beekeeper.features.chat.dagger.keys

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ChatViewModelKey(val value: KClass<out ViewModel>)
