package ch.beekeeper.clients.shared.sdk.components.network.services

internal interface FileService {
    fun markFileForDeletion(fileId: String)

    /**
     * The names of the web content files that the offline mode keeps.
     */
    fun getOfflineManifest(): List<String>

    fun getOfflineFile(name: String): ByteArray
}
