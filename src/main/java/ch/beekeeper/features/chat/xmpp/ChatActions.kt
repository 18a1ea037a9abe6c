package ch.beekeeper.features.chat.xmpp

import javax.inject.Inject

class ChatActions @Inject constructor()
