package ch.beekeeper.features.chat.xmpp

/**
 * A stanza could not be handed to the XMPP server: the session is not connected, or the
 * connection failed.
 */
class XMPPException(message: String, cause: Throwable? = null) : Exception(message, cause)
