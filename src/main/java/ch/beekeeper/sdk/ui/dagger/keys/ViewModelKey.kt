/*
 * Map key that files a ViewModel binding under its class.
 */
package ch.beekeeper.sdk.ui.dagger.keys

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Only binding methods may carry it.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
