package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logError
import com.github.kittinunf.result.onFailure
import kotlinx.coroutines.CoroutineDispatcher

/**
 * On a freemium tenant, an uploaded file that is no longer used is marked for deletion, so it
 * stops counting towards the daily upload quota. Other tenants keep their files.
 */
class MarkFileForDeletionForFreemiumAccount(
    private val markUploadedFileForDeletionUseCase: MarkUploadedFileForDeletionUseCaseType,
    private val featureFlags: FeatureFlags,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<MarkFileForDeletionForFreemiumAccount.Params, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: Params) {
        val fileUploadId = params.fileUploadId ?: return
        if (!featureFlags.isFreemium()) return
        markUploadedFileForDeletionUseCase(fileUploadId).onFailure {
            logError("Could not mark the file $fileUploadId for deletion: ${it.message}")
        }
    }

    data class Params(
        val fileUploadId: String?,
    )
}
