/*
 * Stand-in for the app's backend REST API, which can't be had here: one HTTP server on
 * 127.0.0.1 with its state in memory. It answers the calls of the stand-in account's token.
 */
package standins

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI

class BackendStandIn(tenantUrl: String) {
    private val uri = URI(tenantUrl)
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", uri.port), 0)

    /**
     * The tenant's feature flags, as the client config serves them.
     */
    val featureFlags = JsonObject()

    init {
        server.createContext("$API/config/client") { exchange -> exchange.respondTo { clientConfig() } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun clientConfig() = mapOf(
        "tenant" to mapOf(
            "general" to mapOf("url" to uri.toString(), "name" to StandInAccount.TENANT_NAME),
            "feature_flags" to featureFlags,
        ),
        "user" to mapOf("id" to StandInAccount.USER_ID, "name" to StandInAccount.USER_NAME),
    )

    private fun HttpExchange.respondTo(answer: () -> Any) {
        val (status, body) = if (requestHeaders.getFirst("Authorization") == "Bearer ${StandInAccount.TOKEN}") {
            200 to gson.toJson(answer())
        } else {
            401 to """{"error":"Not signed in"}"""
        }
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val API = "/api/2"
    }
}
