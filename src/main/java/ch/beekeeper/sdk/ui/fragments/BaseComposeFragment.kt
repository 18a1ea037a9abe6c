/*
 * Hosts a subclass's composable content in a ComposeView, wrapped in the theme that useModernStyle
 * selects. While blockingLoading is true, a dimmed progress overlay that absorbs touches is drawn
 * on top. Dialogs go through a DialogPresenter created on first use and dismissed when the view is
 * destroyed, and snackbars attach to the fragment's view. Other code toggles the overlay through
 * setBlockingLoading, since the state holder is internal.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import ch.beekeeper.clients.shared.sdk.ViewEvent
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.ui.customviews.composable.modern.ProgressIndicator
import ch.beekeeper.sdk.ui.dialogs.DialogPresenter
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview
import ch.beekeeper.sdk.ui.utils.SnackbarUtil
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * A fragment whose screen is a composable, in the modern or the older theme, with a loader that
 * blocks it, its dialogs and snackbars.
 */
abstract class BaseComposeFragment : BaseFragment() {
    abstract val useModernStyle: Boolean

    abstract val content: @Composable () -> Unit

    /**
     * Compose state, so setting it recomposes and shows or hides the overlay.
     */
    internal var blockingLoading by mutableStateOf(false)

    /**
     * Lazy because requireContext needs an attached fragment; it is created the first time a
     * dialog is shown, read or dismissed.
     */
    private val dialogs by lazy { DialogPresenter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Themed {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Drawn first, so the overlay that follows it in the Box lies on top.
                        content()
                        if (blockingLoading) {
                            // A click handler with no indication swallows taps, so the content
                            // beneath cannot be used while loading.
                            Box(
                                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f))
                                    .clickable(MutableInteractionSource(), indication = null) {},
                                contentAlignment = Alignment.Center,
                            ) { ProgressIndicator() }
                        }
                    }
                }
            }
        }

    @Composable
    private fun Themed(content: @Composable () -> Unit) {
        if (useModernStyle) {
            ModernBeekeeperComposePreview(content)
        } else {
            MaterialTheme(content = content)
        }
    }

    override fun onDestroyView() {
        // Dismissed before super, so a shown dialog does not outlive the view it was opened from.
        dialogs.dismiss()
        super.onDestroyView()
    }

    fun getDialogConfig(): DialogConfig? = dialogs.config

    /**
     * Shows [dialogConfig], or closes the dialog shown when null; what the user does in it goes to
     * [actionListener].
     */
    fun updateDialogState(dialogConfig: DialogConfig?, actionListener: WithDialog) = dialogs.update(dialogConfig, actionListener)

    fun showSnackbar(@StringRes message: Int) {
        // Does nothing when the view is gone, for example after onDestroyView.
        view?.let { SnackbarUtil.show(it, message) }
    }

    fun showSnackbar(message: String) {
        view?.let { SnackbarUtil.show(it, message) }
    }

    open fun handleSharedEvent(event: ViewEvent) {
        // Default for events a subclass does not handle: only a warning is logged.
        logWarn("${javaClass.simpleName} has no use for $event")
    }
}

/**
 * Shows or hides the loader that blocks the screen while it waits.
 */
fun BaseComposeFragment.setBlockingLoading(visible: Boolean) {
    blockingLoading = visible
}
