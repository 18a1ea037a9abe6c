/*
 * Base fragment holding the shared injected services; each subclass implements inject to fill
 * these fields from its own component. onAttach calls inject before super.onAttach, so the fields
 * are set before any later lifecycle step reads them.
 */
package ch.beekeeper.sdk.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import javax.inject.Inject

/**
 * Base of the app's fragments: each is injected when attached.
 */
abstract class BaseFragment : Fragment() {
    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var network: ConnectivityService

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userSession: UserSession

    /**
     * Must assign the lateinit fields, or reading one throws.
     */
    protected abstract fun inject()

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }
}
