/*
 * An injectable class that takes no dependencies and declares no members.
 */
package ch.beekeeper.features.chat.usecases.messages

import javax.inject.Inject

class ProcessIncomingMessageUseCase @Inject constructor()
