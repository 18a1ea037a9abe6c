package ch.beekeeper.clients.shared.sdk.components.network.services

internal interface FileService {
    fun markFileForDeletion(fileId: String)
}
