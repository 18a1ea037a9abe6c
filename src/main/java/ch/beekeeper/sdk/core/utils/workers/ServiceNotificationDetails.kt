package ch.beekeeper.sdk.core.utils.workers

/**
 * The notification a user-initiated job shows while it runs.
 */
data class ServiceNotificationDetails(
    val notificationId: Int,
)
