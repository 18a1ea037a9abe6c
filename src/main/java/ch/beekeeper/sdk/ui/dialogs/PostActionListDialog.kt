/*
 * A dialog fragment that holds analytics, the session, error handling, feature flags and the post
 * repository, all injected when it attaches.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.Context
import androidx.fragment.app.DialogFragment
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * The actions on a post, in a dialog; injected when attached.
 */
class PostActionListDialog : DialogFragment() {
    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    internal lateinit var postRepository: PostRepository

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before the
        // fragment's own attach steps and anything after them reads it.
        context.provideUIFragmentSubcomponent().inject(this)
        super.onAttach(context)
    }
}
