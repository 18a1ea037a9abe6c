package ch.beekeeper.clients.shared.sdk.components.network.services

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class FileServiceImpl(
    private val client: NetworkClient,
) : FileService {
    override fun markFileForDeletion(fileId: String) {
        client.post("files/$fileId/mark-for-deletion")
    }

    override fun getOfflineManifest(): List<String> =
        Json.parseToJsonElement(client.get("offline/manifest").decodeToString())
            .jsonObject.getValue("files").jsonArray.map { it.jsonPrimitive.content }

    override fun getOfflineFile(name: String): ByteArray = client.get("offline/files/$name")
}
