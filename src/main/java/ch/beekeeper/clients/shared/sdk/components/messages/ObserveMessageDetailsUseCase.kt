/*
 * Declares a message-details observer type and an internal implementation. The implementation
 * receives a message-details use case and a profiles observer but keeps neither as a property.
 */
package ch.beekeeper.clients.shared.sdk.components.messages

import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase

interface ObserveMessageDetailsUseCaseType

internal class ObserveMessageDetailsUseCase(
    getMessageDetailsUseCase: GetMessageDetailsUseCase,
    observeProfilesUseCase: ObserveProfilesUseCase,
) : ObserveMessageDetailsUseCaseType
