package ch.beekeeper.clients.shared.sdk.components.filesystem

interface FileSystemInfoType {
    /**
     * Where the SDK keeps its files.
     */
    fun getMultiplatformFilesDirAbsolutePath(): String
}
