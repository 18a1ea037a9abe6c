/*
 * Builds the ongoing, low-importance notifications shown while the app works in the background,
 * with an optional progress bar.
 */
package ch.beekeeper.sdk.core.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * The class takes one context and lives once per core scope.
 */
@CoreScope
class SystemNotificationsCreator @Inject constructor(private val context: Context) {
    /**
     * The ongoing notification of the background work named [title], with its [progress] in
     * percent when given.
     */
    fun createBackgroundWorkNotification(title: String, progress: Int? = null): Notification {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(BACKGROUND_WORK_CHANNEL, BACKGROUND_WORK_CHANNEL, NotificationManager.IMPORTANCE_LOW)
        )
        // The channel is created again on every call, before building, because a notification
        // needs an existing channel. Creating a channel that already exists keeps it in place.
        return Notification.Builder(context, BACKGROUND_WORK_CHANNEL)
            .setContentTitle(title)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .apply { progress?.let { setProgress(MAX_PROGRESS, it, false) } }
            .build()
    }

    /**
     * The channel id doubles as its visible name.
     */
    private companion object {
        const val BACKGROUND_WORK_CHANNEL = "background_work"
        /**
         * Progress is a percentage and the bar is determinate. For example, a progress of 40 fills
         * two fifths of the bar. When progress is null, no bar is shown.
         */
        const val MAX_PROGRESS = 100
    }
}
