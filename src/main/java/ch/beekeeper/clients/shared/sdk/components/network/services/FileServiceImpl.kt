package ch.beekeeper.clients.shared.sdk.components.network.services

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient

internal class FileServiceImpl(
    private val client: NetworkClient,
) : FileService {
    override fun markFileForDeletion(fileId: String) {
        client.post("files/$fileId/mark-for-deletion")
    }
}
