/*
 * Empty injectable class: no constructor parameters and no members.
 */
package ch.beekeeper.features.chat.usecases.messages

import javax.inject.Inject

class StoreIncomingMessageUseCase @Inject constructor()
