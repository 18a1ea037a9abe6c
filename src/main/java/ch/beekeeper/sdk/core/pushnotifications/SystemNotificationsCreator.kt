package ch.beekeeper.sdk.core.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class SystemNotificationsCreator @Inject constructor(private val context: Context) {
    /**
     * The ongoing notification of the background work named [title].
     */
    fun createBackgroundWorkNotification(title: String): Notification {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(BACKGROUND_WORK_CHANNEL, BACKGROUND_WORK_CHANNEL, NotificationManager.IMPORTANCE_LOW)
        )
        return Notification.Builder(context, BACKGROUND_WORK_CHANNEL)
            .setContentTitle(title)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .build()
    }

    private companion object {
        const val BACKGROUND_WORK_CHANNEL = "background_work"
    }
}
