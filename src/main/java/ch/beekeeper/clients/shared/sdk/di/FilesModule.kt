/*
 * Registers file-related Koin definitions, all as factories, so every injection builds a new DAO,
 * repository, filesystem manager, service or deletion use case, with arguments resolved by
 * constructor parameter type.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCase
import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemManager
import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemManagerType
import ch.beekeeper.clients.shared.sdk.components.filesystem.dao.FileMetadataDao
import ch.beekeeper.clients.shared.sdk.components.filesystem.dao.FileMetadataDaoImpl
import ch.beekeeper.clients.shared.sdk.components.filesystem.repository.FileMetadataRepositoryType
import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient
import ch.beekeeper.clients.shared.sdk.components.network.services.FileService
import ch.beekeeper.clients.shared.sdk.components.network.services.FileServiceImpl
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.files.SystemPathSeparator
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val filesModule =
    module {
        factory<FileMetadataDao> { FileMetadataDaoImpl(get(), get()) }

        // Delegates to FileMetadataRepositoryFactory, passing on the scope and any parameters the
        // caller supplied.
        factory<FileMetadataRepositoryType> { FileMetadataRepositoryFactory(this, it) }

        // The kotlinx.io system filesystem and the platform path separator are passed directly
        // instead of being looked up in Koin, so a module override cannot replace them.
        factory<FileSystemManagerType> { FileSystemManager(get(), SystemFileSystem, SystemPathSeparator, get()) }

        factory<FileService> {
            // Only a NetworkClient registered under this exact qualifier is used, and resolution
            // fails at runtime if none exists.
            val client = get<NetworkClient>(named("common-network-client"))
            FileServiceImpl(client)
        }

        factory<MarkUploadedFileForDeletionUseCaseType> { MarkUploadedFileForDeletionUseCase(get()) }
    }
