/*
 * Gives callers outside Koin a new notification dot use case on each call, from dataModule's
 * factory.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.notifications.usecase.ShouldShowNotificationDotUseCaseType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationsComponent : KoinComponent {
    fun provideShouldShowNotificationDotUseCase(): ShouldShowNotificationDotUseCaseType = get()
}
