package ch.beekeeper.features.chat.xmpp.usecases

import javax.inject.Inject

class WaitForNetworkWithBackoffUseCase @Inject constructor()
