/*
 * Stand-in for the app's backend REST API, which can't be had here: one HTTP server on
 * 127.0.0.1 with its state in memory. It answers the calls of the stand-in account's token, and
 * also stands in for the file storage that uploads go to.
 */
package standins

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendStandIn(tenantUrl: String) {
    private val uri = URI(tenantUrl)
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", uri.port), 0)

    /**
     * The tenant's feature flags, as the client config serves them.
     */
    val featureFlags = JsonObject()

    /**
     * The bytes put in storage, by key.
     */
    val storage = ConcurrentHashMap<String, ByteArray>()

    /**
     * How many files and media the account may register a day; those marked for deletion don't
     * count.
     */
    @Volatile
    var dailyUploadQuota = Int.MAX_VALUE

    /**
     * The registered files and media by id, and the day each was registered.
     */
    private val registered = ConcurrentHashMap<String, LocalDate>()
    val markedForDeletion: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The web content that the offline mode keeps, by file name.
     */
    val offlineContent = ConcurrentHashMap<String, ByteArray>()

    init {
        server.createContext("$API/config/client") { exchange -> exchange.respondTo { clientConfig() } }
        server.createContext("$API/files/upload-token") { exchange -> exchange.respondTo { uploadToken() } }
        server.createContext("$API/files") { exchange ->
            val path = exchange.requestURI.path.removePrefix("$API/files")
            exchange.respondTo {
                if (path.endsWith(MARK_FOR_DELETION)) markForDeletion(path.removeSurrounding("/", MARK_FOR_DELETION)) else register(exchange)
            }
        }
        server.createContext("$API/media") { exchange -> exchange.respondTo { register(exchange) } }
        server.createContext("$API/offline/manifest") { exchange -> exchange.respondTo { mapOf("files" to offlineContent.keys.sorted()) } }
        server.createContext(OFFLINE_FILES) { exchange ->
            val name = exchange.requestURI.path.removePrefix(OFFLINE_FILES)
            exchange.respondTo { offlineContent[name] ?: throw Refusal(404, "No file $name") }
        }
        server.createContext(STORAGE) { exchange ->
            storage[exchange.requestURI.path.removePrefix(STORAGE)] = exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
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

    private fun uploadToken(): Map<String, String> {
        val key = UUID.randomUUID().toString()
        return mapOf("key" to key, "upload_url" to "http://127.0.0.1:${uri.port}$STORAGE$key")
    }

    private fun register(exchange: HttpExchange): Map<String, String> {
        val request = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
        val key = request["key"].asString
        if (!storage.containsKey(key)) throw Refusal(400, "Nothing was uploaded with the key $key")
        val today = LocalDate.now()
        if (registered.count { (id, day) -> day == today && id !in markedForDeletion } >= dailyUploadQuota) {
            throw Refusal(403, "Maximum number of attachments reached today")
        }
        val id = request["id"].asString
        registered[id] = today
        return mapOf("id" to id, "url" to "http://127.0.0.1:${uri.port}$STORAGE$key")
    }

    private fun markForDeletion(id: String): Map<String, String> {
        if (!registered.containsKey(id)) throw Refusal(404, "No file $id")
        markedForDeletion += id
        return mapOf("id" to id)
    }

    private class Refusal(val status: Int, message: String) : Exception(message)

    /**
     * Answers with the bytes that [answer] gives, or with its value as JSON.
     */
    private fun HttpExchange.respondTo(answer: () -> Any) {
        val (status, bytes) = if (requestHeaders.getFirst("Authorization") == "Bearer ${StandInAccount.TOKEN}") {
            try {
                200 to answer().let { it as? ByteArray ?: gson.toJson(it).toByteArray() }
            } catch (refusal: Refusal) {
                refusal.status to gson.toJson(mapOf("error" to refusal.message)).toByteArray()
            }
        } else {
            401 to """{"error":"Not signed in"}""".toByteArray()
        }
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val API = "/api/2"
        const val STORAGE = "/storage/"
        const val OFFLINE_FILES = "$API/offline/files/"
        const val MARK_FOR_DELETION = "/mark-for-deletion"
    }
}
