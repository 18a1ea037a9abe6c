/*
 * Stand-in for the chats' XMPP server, which can't be had here: Apache Vysper embedded on
 * 127.0.0.1, with the stand-in account and its state in memory. It requires STARTTLS, with a
 * self-signed certificate for localhost and 127.0.0.1 (xmpp-stand-in.p12 beside this file).
 */
package standins

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.ProtocolCodecFactory
import org.apache.mina.filter.codec.ProtocolCodecFilter
import org.apache.mina.filter.codec.ProtocolEncoder
import org.apache.mina.filter.codec.ProtocolEncoderOutput
import org.apache.mina.transport.socket.nio.NioSocketAcceptor
import org.apache.vysper.mina.XmppIoHandlerAdapter
import org.apache.vysper.mina.codec.StanzaWriteInfo
import org.apache.vysper.mina.codec.StanzaWriterProtocolEncoder
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory
import org.apache.vysper.storage.inmemory.MemoryStorageProviderRegistry
import org.apache.vysper.xmpp.addressing.EntityImpl
import org.apache.vysper.xmpp.authorization.AccountManagement
import org.apache.vysper.xmpp.modules.DefaultModule
import org.apache.vysper.xmpp.modules.extension.xep0119_xmppping.XmppPingIQHandler
import org.apache.vysper.xmpp.protocol.HandlerDictionary
import org.apache.vysper.xmpp.protocol.NamespaceHandlerDictionary
import org.apache.vysper.xmpp.protocol.NamespaceURIs
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext
import org.apache.vysper.xmpp.server.Endpoint
import org.apache.vysper.xmpp.server.ServerRuntimeContext
import org.apache.vysper.xmpp.server.SessionContext
import org.apache.vysper.xmpp.server.XMPPServer
import org.apache.vysper.xmpp.stanza.IQStanza
import org.apache.vysper.xmpp.stanza.Stanza
import java.io.File
import java.net.InetSocketAddress
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLContextSpi
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLServerSocketFactory
import javax.net.ssl.SSLSessionContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

class XmppStandIn(domain: String, private val host: String, private val port: Int) {
    private val server = XMPPServer(domain)

    /** Whether the server answers pings; a run can turn it off to see a ping time out. */
    @Volatile var answersPings = true

    init {
        val storage = MemoryStorageProviderRegistry()
        val accounts = storage.retrieve(AccountManagement::class.java) as AccountManagement
        accounts.addUser(EntityImpl.parse("${StandInAccount.USER_ID}@$domain"), StandInAccount.TOKEN)
        // The other party of a chat.
        accounts.addUser(EntityImpl.parse("${StandInAccount.Second.USER_ID}@$domain"), StandInAccount.Second.TOKEN)
        server.setStorageProviderRegistry(storage)
        server.addEndpoint(LoopbackEndpoint())
        server.setTLSCertificateInfo(File(KEY_STORE), KEY_STORE_PASSWORD)
    }

    fun start() = apply {
        server.start()
        val context = server.serverRuntimeContext as DefaultServerRuntimeContext
        val tls = context.sslContext
        // A client that logs in again on the same connection offers its last TLS session, whose resumption Mina's
        // TLS filter can't complete: expired after 1 s, the session is negotiated afresh.
        tls.serverSessionContext.sessionTimeout = 1
        context.setTlsContextFactory { Tls12Context(tls) }
        server.addModule(PingModule())
    }

    fun stop() = server.stop()

    /** Vysper's TCP endpoint listens on every interface; this one on the given address only. */
    private inner class LoopbackEndpoint : Endpoint {
        private lateinit var context: ServerRuntimeContext
        private val acceptor = NioSocketAcceptor()

        override fun setServerRuntimeContext(serverRuntimeContext: ServerRuntimeContext) {
            context = serverRuntimeContext
        }

        override fun start() {
            acceptor.filterChainBuilder = DefaultIoFilterChainBuilder().apply {
                addLast("xmppCodec", ProtocolCodecFilter(StreamCodec()))
            }
            acceptor.handler = XmppIoHandlerAdapter().apply { setServerRuntimeContext(context) }
            acceptor.isReuseAddress = true
            acceptor.bind(InetSocketAddress(host, port))
        }

        override fun stop() = acceptor.dispose()
    }

    /**
     * Vysper's codec, but a stream's opener is told by its name: Vysper takes the first stanza written after a
     * restarted stream for its opener, and after STARTTLS it may mark the restart only once the client's new stream is
     * answered, so the opener went out closed, or the next stanza with an XML declaration, and Smack's parser failed.
     */
    private class StreamCodec : ProtocolCodecFactory by XMPPProtocolCodecFactory() {
        override fun getEncoder(session: IoSession): ProtocolEncoder = object : StanzaWriterProtocolEncoder() {
            override fun encode(session: IoSession, message: Any, out: ProtocolEncoderOutput) {
                val stanza = (message as StanzaWriteInfo).stanza
                super.encode(session, StanzaWriteInfo(stanza, stanza.name == "stream"), out)
            }
        }
    }

    /** XEP-0199 pings, answered while [answersPings] holds. */
    private inner class PingModule : DefaultModule() {
        override fun getName() = "XMPP ping"

        override fun getVersion() = "1.0"

        override fun addHandlerDictionaries(dictionary: MutableList<HandlerDictionary>) {
            dictionary += NamespaceHandlerDictionary(NamespaceURIs.URN_XMPP_PING, object : XmppPingIQHandler() {
                override fun handleGet(stanza: IQStanza, context: ServerRuntimeContext, session: SessionContext): Stanza? =
                    if (answersPings) super.handleGet(stanza, context, session) else null
            })
        }
    }

    /** With TLS 1.3 the handshake with Mina 2.0's TLS filter stalls under Robolectric: these engines speak TLS 1.2. */
    private class Tls12Context(context: SSLContext) : SSLContext(Tls12Engines(context), context.provider, "TLSv1.2")

    private class Tls12Engines(private val context: SSLContext) : SSLContextSpi() {
        override fun engineInit(keys: Array<KeyManager>?, trust: Array<TrustManager>?, random: SecureRandom?) = Unit

        override fun engineGetSocketFactory(): SSLSocketFactory = context.socketFactory

        override fun engineGetServerSocketFactory(): SSLServerSocketFactory = context.serverSocketFactory

        override fun engineCreateSSLEngine(): SSLEngine = context.createSSLEngine().tls12()

        override fun engineCreateSSLEngine(host: String?, port: Int): SSLEngine = context.createSSLEngine(host, port).tls12()

        override fun engineGetServerSessionContext(): SSLSessionContext = context.serverSessionContext

        override fun engineGetClientSessionContext(): SSLSessionContext = context.clientSessionContext

        private fun SSLEngine.tls12() = apply { enabledProtocols = arrayOf("TLSv1.2") }
    }

    companion object {
        private const val KEY_STORE = "stubs/standins/xmpp-stand-in.p12"
        private const val KEY_STORE_PASSWORD = "stand-in"

        /**
         * Makes this JVM's default trust, which the app's own connection uses, trust the
         * stand-in's certificate, as a device set up for it would.
         */
        fun trustByDefault() {
            System.setProperty("javax.net.ssl.trustStore", KEY_STORE)
            System.setProperty("javax.net.ssl.trustStorePassword", KEY_STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }
    }
}
