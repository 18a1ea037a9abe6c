package ch.beekeeper.clients.shared.sdk.components.filesystem

import ch.beekeeper.clients.shared.sdk.components.filesystem.repository.FileMetadataRepositoryType

import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

interface FileSystemManagerType {
    /**
     * Makes the folder of [names] under the SDK's files folder, with its parents, and returns
     * its path.
     */
    fun createDirectory(vararg names: String): String

    /**
     * Writes [content] to the file [name] in [directory].
     */
    fun writeFile(directory: String, name: String, content: ByteArray)
}

internal class FileSystemManager(
    private val fileSystemInfo: FileSystemInfoType,
    private val fileSystem: FileSystem,
    private val pathSeparator: Char,
    fileMetadataRepository: FileMetadataRepositoryType,
) : FileSystemManagerType {
    override fun createDirectory(vararg names: String): String {
        val path = Path((listOf(fileSystemInfo.getMultiplatformFilesDirAbsolutePath()) + names).joinToString(pathSeparator.toString()))
        fileSystem.createDirectories(path)
        return path.toString()
    }

    override fun writeFile(directory: String, name: String, content: ByteArray) {
        fileSystem.sink(Path(directory, name)).buffered().use { it.write(content) }
    }
}
