/*
 * Koin definition function that builds a new FileMetadataRepository on each call, passing it the
 * one constructor argument that Koin resolves by type from the requesting scope.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.filesystem.repository.FileMetadataRepository
import ch.beekeeper.clients.shared.sdk.components.filesystem.repository.FileMetadataRepositoryType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileMetadataRepositoryFactory : Function2<Scope, ParametersHolder, FileMetadataRepositoryType> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileMetadataRepositoryType =
        FileMetadataRepository(scope.get())
}
