package ch.beekeeper.features.chat.xmpp

/**
 * Told when the XMPP server did not answer a ping in time.
 */
fun interface XMPPTimeoutListener {
    fun onPingTimeout()
}
