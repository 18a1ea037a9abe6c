package ch.beekeeper.features.chat.data.repositories

import android.content.Context
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import javax.inject.Inject

/**
 * The chats, and their members' addresses on the chats' XMPP server.
 */
class ChatRepository @Inject constructor(context: Context) {
    val jidTranslator = JIDTranslator(context.getString(R.string.xmpp_domain))
}
