/*
 * Base of the signed-in screens, on top of the package's Activity. Creation applies the transition
 * and the bar colors, and setContentView with a layout ID themes the layout's toolbar. Between
 * start and stop the restarter runs; destroy clears pending handler messages, dismisses dialogs
 * and runs destroyer before the platform's own teardown. Colors come from overridable properties
 * whose defaults read theme attributes.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Toolbar
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.DialogPresenter
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.utils.restarter.Restarter
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject

/**
 * Base of the screens of the signed-in account: its colors and toolbar, what runs while the
 * screen is started and what ends with it, its dialogs, and what its view model asks of it.
 */
abstract class BaseActivity : Activity() {
    /**
     * Set by injection and read by the credential properties and isAuthenticated; reading any of
     * them before injection throws.
     */
    @Inject
    lateinit var userSession: UserSession

    val context: Context get() = this

    val handler = Handler(Looper.getMainLooper())

    /** Started and stopped with the screen. */
    val restarter = Restarter()

    /** Destroyed with the screen. */
    val destroyer = Destroyer()

    private val dialogs = DialogPresenter(this)

    val userCredentials: UserCredentials? get() = userSession.userCredentials

    val apiCredentials: UserCredentials get() = userSession.apiCredentials

    /** The bar that holds the screen's toolbar, where its layout has one. */
    val collapsingToolbarLayout: View? get() = findViewById(R.id.collapsing_toolbar_layout)

    open val hasTransparentStatusBar: Boolean = false
    open val statusBarColor: Int get() = colorAttribute(android.R.attr.statusBarColor)
    open val navigationBarColor: Int get() = colorAttribute(android.R.attr.navigationBarColor)
    open val toolbarTitleColor: Int get() = colorAttribute(R.attr.colorOnPrimary)
    /**
     * Subtitle and icon follow the title color unless overridden, so overriding only
     * toolbarTitleColor recolors all three.
     */
    open val toolbarSubtitleColor: Int get() = toolbarTitleColor
    open val toolbarBackgroundColor: Int get() = colorAttribute(R.attr.colorPrimary)
    open val toolbarIconColor: Int get() = toolbarTitleColor
    open val transitionType: ActivityTransitionType? = null

    fun isAuthenticated(): Boolean = userSession.isFullyAuthenticated

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionType?.let { overridePendingTransition(it.enterAnimation, it.exitAnimation) }
        // Lets the layout extend under the status bar while keeping stable insets.
        if (hasTransparentStatusBar) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Only this layout-ID overload looks for a toolbar; without a view with that ID, nothing
        // is themed.
        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            setActionBar(toolbar)
            toolbar.setTitleTextColor(toolbarTitleColor)
            toolbar.setSubtitleTextColor(toolbarSubtitleColor)
            toolbar.setBackgroundColor(toolbarBackgroundColor)
            toolbar.navigationIcon?.setTint(toolbarIconColor)
        }
    }

    override fun onStart() {
        super.onStart()
        restarter.start()
    }

    override fun onStop() {
        // Stopped before super.onStop, mirroring the start after super.onStart.
        restarter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so nothing posted to the main
        // looper runs after destruction.
        handler.removeCallbacksAndMessages(null)
        dialogs.dismiss()
        destroyer.destroy()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing uses the same animations: with Fade, the screen
        // below fades in while this one fades out.
        transitionType?.let { overridePendingTransition(it.enterAnimation, it.exitAnimation) }
    }

    /**
     * Shows [dialog], or closes the one shown when null; what the user does in it goes to [listener].
     */
    fun updateDialogState(dialog: DialogConfig?, listener: WithDialog) = dialogs.update(dialog, listener)

    /**
     * Only HideWindow and ShowSnackbar are handled here; other events do nothing unless a subclass
     * overrides this. With a null baseView, no snackbar appears.
     */
    open fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is BaseActivityEvent.HideWindow -> finish()
            is BaseActivityEvent.ShowSnackbar -> baseView?.let { SnackbarUtil.show(it, event.message) }
        }
    }

    /**
     * References are resolved, so an attribute that points to a color resource yields the color
     * itself.
     */
    private fun colorAttribute(attribute: Int): Int =
        TypedValue().also { theme.resolveAttribute(attribute, it, true) }.data
}
