/*
 * Writes a job's notification id into its extras under one key and reads it back. A bundle without
 * the key gives null rather than getInt's default of 0.
 */
package ch.beekeeper.sdk.core.utils.workers

import android.os.PersistableBundle

private const val NOTIFICATION_ID = "notification_id"

fun addNotificationDetails(bundle: PersistableBundle, notificationDetails: ServiceNotificationDetails?) {
    notificationDetails?.let { bundle.putInt(NOTIFICATION_ID, it.notificationId) }
}

internal fun getNotificationDetails(bundle: PersistableBundle): ServiceNotificationDetails? =
    bundle.takeIf { it.containsKey(NOTIFICATION_ID) }?.let { ServiceNotificationDetails(it.getInt(NOTIFICATION_ID)) }
