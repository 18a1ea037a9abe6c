package ch.beekeeper.features.chat.xmpp.usecases

import android.content.Context
import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.core.authentication.UserSession
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import java.net.InetAddress
import javax.inject.Inject

/**
 * How to reach the chats' XMPP server, as the app's settings say, and sign in to it as the
 * signed-in user with the user's token.
 */
class GetXMPPConfigUseCase @Inject constructor(
    private val context: Context,
    private val userSession: UserSession,
) {
    operator fun invoke(): XMPPTCPConnectionConfiguration = with(context.resources) {
        val credentials = userSession.apiCredentials
        XMPPTCPConnectionConfiguration.builder()
            .setXmppDomain(getString(R.string.xmpp_domain))
            .setHostAddress(InetAddress.getByName(getString(R.string.xmpp_host)))
            .setPort(getInteger(R.integer.xmpp_port))
            .setUsernameAndPassword(credentials.userId, credentials.token)
            .build()
    }
}
