/*
 * Pairs an empty file metadata repository type with an internal implementation built from the file
 * metadata data-access object.
 */
package ch.beekeeper.clients.shared.sdk.components.filesystem.repository

import ch.beekeeper.clients.shared.sdk.components.filesystem.dao.FileMetadataDao

interface FileMetadataRepositoryType

internal class FileMetadataRepository(
    fileMetadataDao: FileMetadataDao,
) : FileMetadataRepositoryType
