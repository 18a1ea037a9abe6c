/*
 * Shows long Snackbars on a view. When the host Activity is finishing, the message is held in a
 * shared in-memory queue until a caller replays it through showEnqueued.
 */
package ch.beekeeper.sdk.ui.utils

import android.content.Context
import android.view.View
import ch.beekeeper.sdk.ui.activities.Activity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {

    /**
     * Shared by all callers of this object and keeps only message text, so the action, label and
     * anchor of a queued message are lost.
     */
    private val queue: MutableList<CharSequence> = mutableListOf()

    fun show(
        view: View,
        message: Int,
        actionLabel: Int = 0,
        anchorView: Int? = null,
        action: (() -> Unit)? = null,
    ) {
        val messageString = view.context.getString(message)
        show(view, messageString, actionLabel, anchorView, action)
    }

    fun show(
        view: View,
        message: CharSequence,
        actionLabel: Int = 0,
        anchorView: Int? = null,
        action: (() -> Unit)? = null,
    ) {
        // Only the SDK's own Activity type is checked; any other context shows the Snackbar
        // directly.
        val isActivityFinishing = (view.context as? Activity)?.isFinishing == true
        if (isActivityFinishing) {
            queue.add(message)
            return
        }

        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

        if (action != null) {
            snackbar.setAction(actionLabel) { action() }
        }

        if (anchorView != null) {
            snackbar.setAnchorView(anchorView)
        }

        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {})

        snackbar.show()
    }

    /**
     * Does nothing when the context is not the SDK's Activity or its baseView is null.
     */
    fun show(
        context: Context,
        message: Int,
    ) {
        (context as? Activity)?.baseView?.let { view ->
            show(view = view, message = message)
        }
    }

    fun showEnqueued(showSnackbar: (CharSequence) -> Unit) {
        // Each queued message is handed to the callback once, then the queue is emptied.
        queue.forEach(showSnackbar)
        queue.clear()
    }
}
