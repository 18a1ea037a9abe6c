package ch.beekeeper.features.chat.usecases.messageDetails

import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.features.chat.data.repositories.MessageRepository

/**
 * The Android side of the shared SDK's message details, over the chat store.
 */
internal class GetMessageDetailsUseCaseImpl(
    messageRepository: MessageRepository,
) : GetMessageDetailsUseCase
