package ch.beekeeper.features.chat.extensions

/** The log tag of the XMPP session. */
const val XMPPTag = "XMPP"

/** The log tag of the chats sync. */
const val SyncTag = "ChatSync"
