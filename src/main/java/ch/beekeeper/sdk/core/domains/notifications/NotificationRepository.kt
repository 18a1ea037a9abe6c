/*
 * Built from a NotificationDAO and a NotificationServiceProvider; it has no body.
 */
package ch.beekeeper.sdk.core.domains.notifications

class NotificationRepository(
    notificationDAO: NotificationDAO,
    notificationServiceProvider: NotificationServiceProvider,
)
