/*
 * Injectable use case for message info, built from a profile lookup provider, message and chat
 * repositories, a replied-message mapper, a message lookup helper and a scheduler provider. None
 * of its constructor parameters is declared as a property, so none of them is kept after
 * construction.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases

import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import javax.inject.Inject

class GetOrFetchMessageInfoUseCase @Inject constructor(
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    messageRepository: MessageRepository,
    chatRepository: ChatRepository,
    repliedMessageMapper: RepliedMessageMapper,
    messageLookupUtil: MessageLookupUtil,
    schedulerProvider: SchedulerProvider,
)
