/*
 * Declares a use case that streams chats connection states when invoked.
 */
package ch.beekeeper.clients.shared.sdk.components.chats.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveChatsConnectionUseCaseType {
    operator fun invoke(): Flow<ChatsConnectionState>
}
