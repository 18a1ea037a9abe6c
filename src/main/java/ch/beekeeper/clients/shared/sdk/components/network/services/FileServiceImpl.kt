/*
 * Implements the file service over the network client. Marking a file for deletion is a POST, the
 * offline manifest is a JSON GET, and each offline file is a raw download.
 */
package ch.beekeeper.clients.shared.sdk.components.network.services

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

internal class FileServiceImpl(
    private val client: NetworkClient,
) : FileService {
    override fun markFileForDeletion(fileId: String) {
        client.post("files/$fileId/mark-for-deletion")
    }

    /**
     * Throws when the answer has no files key or when its value is not a JSON array.
     */
    override fun getOfflineManifest(): List<String> =
        client.get<JsonObject>("offline/manifest").getValue("files").jsonArray.map { it.jsonPrimitive.content }

    override fun getOfflineFile(name: String): ByteArray = client.download("offline/files/$name")
}
