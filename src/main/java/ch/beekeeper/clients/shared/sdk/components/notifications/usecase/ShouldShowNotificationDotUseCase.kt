/*
 * Declares a notification-dot use case type and an implementation that takes a notification-dot
 * DAO without keeping it.
 */
package ch.beekeeper.clients.shared.sdk.components.notifications.usecase

import ch.beekeeper.clients.shared.sdk.components.data.daos.NotificationDotDAO

interface ShouldShowNotificationDotUseCaseType

internal class ShouldShowNotificationDotUseCase(
    notificationDotDAO: NotificationDotDAO,
) : ShouldShowNotificationDotUseCaseType
