/*
 * Sends the three file API requests, for an upload token, a file registration and a medium
 * registration, each through apiManager.execute, and returns each result directly.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.FileService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class FileServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    /**
     * Created once from the client when this object is constructed.
     */
    private val service = client.createService(FileService::class.java)

    fun getUploadToken(request: FileService.UploadTokenRequest) = apiManager.execute(service.getUploadToken(request))

    fun registerFile(request: FileService.RegisterFileRequest) = apiManager.execute(service.registerFile(request))

    fun registerMedium(request: FileService.RegisterFileRequest) = apiManager.execute(service.registerMedium(request))
}
