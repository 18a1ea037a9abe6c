/*
 * Builds the StreamPostViewModel scoped to the activity given at construction, using that
 * activity's viewModelFactory.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details

import androidx.lifecycle.ViewModelProvider

import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels.StreamPostViewModel

import kotlin.reflect.KProperty

class StreamPostViewModelProvider(
    private val owner: Activity,
) : (Activity, KProperty<*>) -> StreamPostViewModel {

    /**
     * Both arguments are ignored, and repeated calls for the same owner return the instance
     * already stored.
     */
    override operator fun invoke(activity: Activity, property: KProperty<*>): StreamPostViewModel =
        ViewModelProvider(owner, owner.viewModelFactory).get(StreamPostViewModel::class.java)

}
