package ch.beekeeper.features.chat.xmpp

import org.jivesoftware.smack.tcp.XMPPTCPConnection

/** Connected and signed in, so stanzas can be exchanged. */
internal val XMPPTCPConnection.isFullyConnected: Boolean
    get() = isConnected && isAuthenticated
