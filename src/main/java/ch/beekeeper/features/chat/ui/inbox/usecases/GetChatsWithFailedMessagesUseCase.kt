package ch.beekeeper.features.chat.ui.inbox.usecases

import javax.inject.Inject

class GetChatsWithFailedMessagesUseCase @Inject constructor()
