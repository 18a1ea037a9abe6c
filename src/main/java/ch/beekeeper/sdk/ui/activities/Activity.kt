package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import javax.inject.Inject

/**
 * Base of the app's activities: each is injected before it is created.
 */
abstract class Activity : FragmentActivity() {
    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view that snackbars show on: the content of the window.
     */
    val baseView: View? get() = findViewById(android.R.id.content)

    protected abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Snackbars that came while an activity was finishing show on the one that comes next.
        baseView?.let { view -> SnackbarUtil.showEnqueued { SnackbarUtil.show(view, it) } }
    }
}
