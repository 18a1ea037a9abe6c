package ch.beekeeper.sdk.ui.utils.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.ui.activities.Activity

/**
 * The extra [key] of the intent that started the activity, or [default] when it has none.
 */
fun <T> android.app.Activity.bindExtra(key: String, default: T): Lazy<T> = lazy {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    intent.extras?.get(key) as T? ?: default
}

fun <T> android.app.Activity.bindExtra(key: String): Lazy<T> = lazy {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    intent.extras?.get(key) as T
}

/**
 * The activity's view model, which the graph's view-model factory makes.
 */
inline fun <reified VM : ViewModel> Activity.bindInjectableViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, viewModelFactory)[VM::class.java]
}
