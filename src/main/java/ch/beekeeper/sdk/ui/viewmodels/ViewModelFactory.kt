/*
 * Finds the requested view-model class in an injected map of providers and asks the matching
 * provider for an instance.
 */
package ch.beekeeper.sdk.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the screens' view models from the graph.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Keys match only by exact class, so an unregistered class or a subclass throws here.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")
        // The cast holds as long as each key is bound to a provider of that same class.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
