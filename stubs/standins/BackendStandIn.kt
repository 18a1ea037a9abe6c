/*
 * Stand-in for the app's backend REST API, which can't be had here: one HTTP server on
 * 127.0.0.1 with its state in memory. It answers the calls of the stand-in account's token, and
 * also stands in for the file storage that uploads go to.
 */
package standins

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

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

    /** The ids of the users who administer the tenant. */
    val globalAdmins: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The web content that the offline mode keeps, by file name.
     */
    val offlineContent = ConcurrentHashMap<String, ByteArray>()

    init {
        server.createContext("$API/config/client") { exchange -> exchange.answer { clientConfig(exchange) } }
        server.createContext("$API/files/upload-token") { exchange -> exchange.answer { uploadToken() } }
        server.createContext("$API/files") { exchange ->
            val path = exchange.requestURI.path.removePrefix("$API/files")
            exchange.answer {
                if (path.endsWith(MARK_FOR_DELETION)) markForDeletion(path.removeSurrounding("/", MARK_FOR_DELETION)) else register(exchange)
            }
        }
        server.createContext("$API/media") { exchange -> exchange.answer { register(exchange) } }
        server.createContext(STORAGE) { exchange ->
            storage[exchange.requestURI.path.removePrefix(STORAGE)] = exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * The config of the account that asks, or of the one whose credentials it sends along.
     */
    private fun clientConfig(exchange: HttpExchange): Map<String, Any> {
        val credentials = exchange.requestHeaders.getFirst("Custom-Api-Credentials")
        val account = (if (credentials != null) accounts[gson.fromJson(credentials, JsonObject::class.java)["token"].asString]
            else account(exchange.requestHeaders.getFirst("Authorization"))) ?: refuse(401)
        return mapOf(
            "tenant" to mapOf(
                "general" to mapOf("url" to uri.toString(), "name" to StandInAccount.TENANT_NAME),
                "feature_flags" to featureFlags,
            ),
            "user" to mapOf("id" to account.id, "name" to account.name, "is_global_admin" to (account.id in globalAdmins)),
        )
    }

    private fun uploadToken(): Map<String, String> {
        val key = UUID.randomUUID().toString()
        return mapOf("key" to key, "upload_url" to "http://127.0.0.1:${uri.port}$STORAGE$key")
    }

    /**
     * Registers the uploaded file. The answer gives its usage type, name, type and size; of an image
     * its size in pixels and one version (the file itself), else the sizes and duration the request gives.
     */
    private fun register(exchange: HttpExchange): Map<String, Any?> {
        val request = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
        val key = request["key"].asString
        if (!storage.containsKey(key)) throw Refusal(400, "Nothing was uploaded with the key $key")
        val today = LocalDate.now()
        if (registered.count { (id, day) -> day == today && id !in markedForDeletion } >= dailyUploadQuota) {
            throw Refusal(403, "Maximum number of attachments reached today")
        }
        val id = request["id"].asString
        registered[id] = today
        val url = "http://127.0.0.1:${uri.port}$STORAGE$key"
        val bytes = storage.getValue(key)
        val image = ImageIO.read(bytes.inputStream())
        val width = image?.width ?: request["width"]?.asInt
        val height = image?.height ?: request["height"]?.asInt
        return mapOf(
            "id" to id,
            "url" to url,
            "usage_type" to request["usage_type"].asString,
            "name" to request["name"]?.asString,
            "media_type" to request["mime_type"].asString,
            "size" to bytes.size,
            "width" to width,
            "height" to height,
            "versions" to image?.let { listOf(mapOf("width" to width, "height" to height, "url" to url)) },
            "duration" to request["duration"]?.asLong,
        )
    }

    private fun markForDeletion(id: String): Map<String, String> {
        if (!registered.containsKey(id)) throw Refusal(404, "No file $id")
        markedForDeletion += id
        return mapOf("id" to id)
    }

    private class Refusal(val status: Int, message: String) : Exception(message)

    // Streams, posts with their comments, reactions and votes, and media.

    /** The streams, by id; a post's stream must be among them. */
    val streams = LinkedHashMap<Int, JsonObject>()

    /** The posts, by id, as the API sends them; "comments" only go out when asked for. */
    val posts = LinkedHashMap<Int, JsonObject>()

    /** The media files' bytes, by their path under /media/. */
    val media = HashMap<String, ByteArray>()

    private var lastCreated = Instant.EPOCH

    init {
        server.createContext("$API/streams") { exchange -> exchange.answer { path -> streamsApi(exchange, path) } }
        server.createContext("$API/posts") { exchange -> exchange.answer { path -> postsApi(exchange, path) } }
        server.createContext("/media/") { exchange -> exchange.answer { path -> media[path.drop(1).joinToString("/")] ?: refuse(404) } }
        server.createContext("$API/offline/") { exchange ->
            exchange.answer { path ->
                if (path[1] == "manifest") mapOf("files" to offlineContent.keys.sorted()) else offlineContent[path[2]] ?: refuse(404)
            }
        }
        server.createContext("$API/comments/") { exchange -> exchange.answer { path -> updateComment(path[1].toInt(), exchange.body()) } }
    }

    fun addStream(name: String) = JsonObject().apply {
        addProperty("id", ids.incrementAndGet())
        addProperty("name", name)
        streams[get("id").asInt] = this
    }

    /** A post of the stand-in's user, created now, with the title and text of [content]. */
    fun addPost(streamId: Int, content: JsonObject = JsonObject(), status: String = "published") = JsonObject().apply {
        stream(streamId)
        lastCreated = maxOf(Instant.now().truncatedTo(ChronoUnit.MILLIS), lastCreated.plusMillis(1))
        addProperty("id", ids.incrementAndGet())
        addProperty("streamId", streamId)
        addProperty("status", status)
        add("title", content["title"])
        add("text", content["text"])
        addProperty("created", lastCreated.toString())
        addProperty("userId", StandInAccount.USER_ID)
        addProperty("likeCount", 0)
        addProperty("voteCount", 0)
        posts[get("id").asInt] = this
    }

    private fun stream(id: Int) = streams[id] ?: refuse(404, "Stream not found")

    /**
     * The streams; a stream's posts of the status asked for, or of every status: pinned ones first,
     * then the newest; pages before a date hold no pinned posts, which the first page shows.
     */
    private fun streamsApi(exchange: HttpExchange, path: List<String>): Any {
        if (path.size == 1) return streams.values
        val streamId = stream(path[1].toInt())["id"].asInt
        if (exchange.requestMethod == "POST") return addPost(streamId, exchange.body())
        val query = exchange.query()
        val after = query["after"]?.let(Instant::parse)
        val before = query["before"]?.let(Instant::parse)
        return mapOf("posts" to posts.values.filter { post ->
            val created = Instant.parse(post["created"].asString)
            post["streamId"].asInt == streamId && (query["status"] == null || post["status"].asString == query["status"]) &&
                (query["label"].isNullOrEmpty() || post["labels"]?.asJsonArray?.any { it.asString == query["label"] } == true) &&
                (after == null || created > after) && (before == null || created < before && !post.isTrue("isSticky"))
        }.sortedWith(compareBy({ !it.isTrue("isSticky") }, { -Instant.parse(it["created"].asString).toEpochMilli() }))
            .take(query["limit"]?.toInt() ?: Int.MAX_VALUE)
            .map { it.withoutComments() })
    }

    private fun postsApi(exchange: HttpExchange, path: List<String>): Any {
        val method = exchange.requestMethod
        if (path.size == 1) {
            val body = exchange.body()
            return body["stream_ids"].asJsonArray.onEach { stream(it.asInt) }.map { addPost(it.asInt, body["post"].asJsonObject) }
        }
        val post = posts[path[1].toIntOrNull()] ?: refuse(404, "Post not found")
        val set = { field: String, value: Boolean -> post.apply { addProperty(field, value) } }
        return when (path.getOrNull(2)) {
            null -> when (method) {
                "PUT" -> post.apply { exchange.body().let { add("title", it["title"]); add("text", it["text"]) } }
                "DELETE" -> {
                    if (exchange.query()["as_admin"] != "true" && post["userId"].asString != StandInAccount.USER_ID) refuse(403)
                    posts.remove(post["id"].asInt)
                    emptyMap<String, Any>()
                }
                else -> if (exchange.query()["include_comments"] == "true") post else post.withoutComments()
            }
            "move_destinations" -> mapOf("streams" to streams.values.filter { it["id"] != post["streamId"] })
            "move" -> post.apply { addProperty("streamId", stream(exchange.body()["streamId"].asInt)["id"].asInt) }
            "like" -> post.apply {
                if (isTrue("isLikedByUser") != (method == "POST")) {
                    addProperty("likeCount", get("likeCount").asInt + if (method == "POST") 1 else -1)
                }
                addProperty("isLikedByUser", method == "POST")
            }
            "subscription" -> set("isSubscribedByUser", method == "POST")
            "report" -> set("isReportedByUser", true)
            "favorite" -> set("isFavorite", method == "POST")
            "pin" -> set("isSticky", exchange.body()["pinned"].asBoolean)
            "lock" -> set("isLocked", exchange.body()["locked"].asBoolean)
            "reactions_availability" -> set("reactionsDisabled", exchange.body()["reactionsDisabled"].asBoolean)
            "comments" -> if (method == "POST") addComment(post, exchange.body()) else post["comments"] ?: JsonArray()
            "options" -> post.apply {
                val option = get("options")?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == path[3] }
                    ?: refuse(404, "Option not found")
                option.addProperty("votes", option["votes"].asInt + 1)
                addProperty("voteCount", get("voteCount").asInt + 1)
                addProperty("isVoted", true)
            }
            else -> refuse(404)
        }
    }

    private fun addComment(post: JsonObject, body: JsonObject) = JsonObject().apply {
        addProperty("id", ids.incrementAndGet())
        addProperty("postId", post["id"].asInt)
        setComment(body)
        if (!post.has("comments")) post.add("comments", JsonArray())
        post.getAsJsonArray("comments").add(this)
    }

    /** A comment's text and media, which must be registered files. */
    private fun JsonObject.setComment(body: JsonObject) {
        if (body["media"].asJsonArray.any { !registered.containsKey(it.asJsonObject["id"].asString) }) refuse(400, "Unknown medium")
        add("text", body["text"])
        add("media", body["media"])
    }

    private fun updateComment(id: Int, body: JsonObject) = posts.values.asSequence()
        .flatMap { it.getAsJsonArray("comments") ?: JsonArray() }
        .map { it.asJsonObject }
        .firstOrNull { it["id"].asInt == id }
        ?.apply { setComment(body) } ?: refuse(404, "Comment not found")

    private fun JsonObject.isTrue(field: String) = get(field)?.asBoolean == true

    private fun JsonObject.withoutComments() = deepCopy().apply { remove("comments") }

    private fun HttpExchange.body() = requestBody.reader().use { gson.fromJson(it, JsonObject::class.java) }

    private fun HttpExchange.query() = requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun refuse(status: Int, message: String = "Not found"): Nothing = throw Refusal(status, message)

    /**
     * Answers the signed-in account with what [handle] gives for the path's segments after the
     * API's prefix: bytes as they are, anything else as JSON.
     */
    private fun HttpExchange.answer(handle: (List<String>) -> Any) {
        val (status, body) = try {
            if (account(requestHeaders.getFirst("Authorization")) == null) refuse(401, "Not signed in")
            200 to handle(requestURI.path.removePrefix(API).trim('/').split('/'))
        } catch (refusal: Refusal) {
            refusal.status to mapOf("error" to refusal.message)
        }
        val bytes = body as? ByteArray ?: gson.toJson(body).toByteArray()
        responseHeaders.add("Content-Type", if (body is ByteArray) "image/png" else "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    // Chats: the account's inbox and archive, each chat's messages, group chats and profiles.

    /**
     * The chats by id ("user:<id>" or "group:<id>"), as the inbox sends them; one whose
     * "archived" is true is in the archive.
     */
    val chats = LinkedHashMap<String, JsonObject>()

    /** Each chat's messages, oldest first. */
    val messages = HashMap<String, MutableList<JsonObject>>()

    /** The group chats and the users' profiles, by id. */
    val groupChats = HashMap<String, JsonObject>()
    val profiles = HashMap<String, JsonObject>()

    init {
        server.createContext("$API/chats/") { exchange -> exchange.answer { path -> chatsApi(exchange.query(), path) } }
        server.createContext("$API/profiles") { exchange ->
            exchange.answer { mapOf("profiles" to exchange.query().ids("user_ids").mapNotNull(profiles::get)) }
        }
    }

    // Accounts: the stand-in account and the second one that the sign-in stand-in adds.

    private class Account(val id: String, val name: String, val token: String, val tokenPublicId: String)

    private val accounts = listOf(
        Account(StandInAccount.USER_ID, StandInAccount.USER_NAME, StandInAccount.TOKEN, StandInAccount.TOKEN_PUBLIC_ID),
        with(StandInAccount.Second) { Account(USER_ID, USER_NAME, TOKEN, TOKEN_PUBLIC_ID) },
    ).associateBy { it.token }

    private fun account(authorization: String?) = accounts[authorization?.removePrefix("Bearer ")]

    /**
     * The account whose token signed the JWT of [authorization] for [path] or a file beside it
     * (as a stream's playlist opens its segments), while it holds.
     */
    private fun jwtAccount(authorization: String?, path: String): Account? {
        val parts = authorization?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val (header, claims) = parts.take(2).map { gson.fromJson(String(Base64.getUrlDecoder().decode(it)), JsonObject::class.java) }
        val account = accounts.values.firstOrNull { it.tokenPublicId == header["kid"]?.asString } ?: return null
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(account.token.toByteArray(), "HmacSHA256")) }
        val signature = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray()))
        return account.takeIf {
            signature == parts[2] && claims["exp"].asLong > Instant.now().epochSecond &&
                claims["path"]?.asString?.substringBeforeLast('/') == path.substringBeforeLast('/')
        }
    }

    // Videos: played with a JWT for their path.

    /** The videos' bytes by their path under /videos/: a short clip to begin with. */
    val videos = ConcurrentHashMap(mapOf("clip.mp4" to File("stubs/standins/video-stand-in.mp4").readBytes()))

    /** Each request for a video: its path and headers, with the headers' names in lower case. */
    val videoRequests: MutableList<Pair<String, Map<String, String>>> = CopyOnWriteArrayList()

    init {
        server.createContext("/videos/") { exchange ->
            val path = exchange.requestURI.path
            videoRequests += path to exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val bytes = videos[path.removePrefix("/videos/")]
            val status = when {
                jwtAccount(exchange.requestHeaders.getFirst("Authorization"), path) == null -> 401
                bytes == null -> 404
                else -> 200
            }
            exchange.sendResponseHeaders(status, if (status == 200) bytes!!.size.toLong() else -1)
            exchange.responseBody.use { if (status == 200) it.write(bytes) }
        }
    }

    // Support requests: their fields and attachments.

    class SupportRequest(val fields: Map<String, String>, val attachments: Map<String, ByteArray>)

    val supportRequests: MutableList<SupportRequest> = CopyOnWriteArrayList()

    /** Whether support requests fail, as when the support desk can't be reached. */
    @Volatile
    var refusesSupportRequests = false

    init {
        server.createContext("$API/support/requests") { exchange ->
            exchange.answer {
                if (refusesSupportRequests) refuse(503, "The support desk can't be reached")
                val parts = exchange.multipart()
                supportRequests += SupportRequest(
                    parts.filter { "filename" !in it.first }.associate { it.first.getValue("name") to String(it.second) },
                    parts.filter { "filename" in it.first }.associate { it.first.getValue("filename") to it.second },
                )
                emptyMap<String, Any>()
            }
        }
    }

    /**
     * A message from [senderUserId] in the chat, created now or at [created]; the chat's newest
     * message is its last message in the inbox.
     */
    fun addMessage(chatId: String, senderUserId: String, body: String, created: Instant = Instant.now()) = JsonObject().apply {
        addProperty("stanzaId", "m${ids.incrementAndGet()}")
        addProperty("created", created.truncatedTo(ChronoUnit.MILLIS).toString())
        addProperty("body", body)
        addProperty("senderUserId", senderUserId)
        val message = this
        val chatMessages = messages.getOrPut(chatId) { mutableListOf() }.apply { add(message); sortBy { it.created() } }
        chats.getOrPut(chatId) { JsonObject().apply { addProperty("chatId", chatId); addProperty("unreadMessageCount", 0) } }.apply {
            addProperty("updated", chatMessages.last()["created"].asString)
            add("lastMessage", chatMessages.last())
        }
    }

    fun addProfile(userId: String, name: String) = JsonObject().apply {
        addProperty("userId", userId)
        addProperty("name", name)
        profiles[userId] = this
    }

    fun addGroupChat(id: String, name: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        groupChats[id] = this
    }

    /**
     * The inbox's or the archive's chats, newest first, updated within the times given; the group
     * chats asked for; a chat's messages before a message, newest last.
     */
    private fun chatsApi(query: Map<String, String>, path: List<String>): Any = when (path[1]) {
        "inbox" -> {
            val after = query["updated_after"]?.let(Instant::parse)
            val before = query["before"]?.let(Instant::parse)
            mapOf("chats" to chats.values.filter { chat ->
                val updated = Instant.parse(chat["updated"].asString)
                chat.isTrue("archived") == (query["archived"] == "true") &&
                    (after == null || updated > after) && (before == null || updated < before)
            }.sortedByDescending { Instant.parse(it["updated"].asString) }.take(query["limit"]?.toInt() ?: Int.MAX_VALUE))
        }
        "groups" -> mapOf("groupChats" to query.ids("ids").mapNotNull(groupChats::get))
        else -> if (path.getOrNull(2) == "members") chatMembers(path[1], query) else {
            val chatMessages = messages[path[1]].orEmpty()
            val end = chatMessages.indexOfFirst { it["stanzaId"].asString == query["before"] }.takeIf { it >= 0 } ?: chatMessages.size
            val start = maxOf(0, end - (query["limit"]?.toInt() ?: end))
            mapOf("messages" to chatMessages.subList(start, end), "hasMore" to (start > 0))
        }
    }

    /**
     * A page of the chat's members whose names contain the query: a group chat's "members" (user
     * ids), or a one-on-one chat's user.
     */
    private fun chatMembers(chatId: String, query: Map<String, String>): Any {
        val ids = groupChats[chatId.removePrefix("group:")]?.getAsJsonArray("members")?.map { it.asString } ?: listOf(chatId.removePrefix("user:"))
        val matching = ids.mapNotNull(profiles::get).filter { it["name"].asString.contains(query["query"].orEmpty(), ignoreCase = true) }
        val offset = query["offset"]?.toInt() ?: 0
        val limit = query["limit"]?.toInt() ?: matching.size
        return mapOf("members" to matching.drop(offset).take(limit), "hasMore" to (matching.size > offset + limit))
    }

    // Bulk actions on the chats that a request lists: archive, mute until a time, mark as read.

    init {
        for (action in listOf("archive", "mute", "read")) {
            server.createContext("$API/chats/$action") { exchange ->
                exchange.answer {
                    val query = exchange.query()
                    query.ids("ids").map { chats[it] ?: refuse(404, "Chat not found") }.forEach { chat ->
                        when (action) {
                            "archive" -> chat.addProperty("archived", query["archived"] == "true")
                            "mute" -> chat.addProperty("mutedUntil", query["muted_until"])
                            else -> chat.addProperty("unreadMessageCount", if (query["read"] == "true") 0 else maxOf(chat["unreadMessageCount"].asInt, 1))
                        }
                    }
                    emptyMap<String, Any>()
                }
            }
        }
    }

    private fun JsonObject.created() = Instant.parse(get("created").asString)

    private fun Map<String, String>.ids(key: String) = get(key).orEmpty().split(',').filter { it.isNotEmpty() }

    /**
     * The parts of a multipart body: the attributes of each one's disposition, and its bytes.
     */
    private fun HttpExchange.multipart(): List<Pair<Map<String, String>, ByteArray>> {
        val boundary = "--" + requestHeaders.getFirst("Content-Type").substringAfter("boundary=")
        return String(requestBody.readBytes(), Charsets.ISO_8859_1).split(boundary).drop(1).dropLast(1).map { part ->
            val (head, content) = part.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
            val disposition = head.lines().first { it.startsWith("Content-Disposition", ignoreCase = true) }
            Regex("(\\w+)=\"([^\"]*)\"").findAll(disposition).associate { it.groupValues[1] to it.groupValues[2] } to
                content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    private companion object {
        const val API = "/api/2"
        const val STORAGE = "/storage/"
        const val MARK_FOR_DELETION = "/mark-for-deletion"
    }
}

/**
 * Ids of streams and posts, never handed out twice in a process: the app's store outlives a
 * stand-in, as it outlives a server's restart.
 */
private val ids = AtomicInteger()
