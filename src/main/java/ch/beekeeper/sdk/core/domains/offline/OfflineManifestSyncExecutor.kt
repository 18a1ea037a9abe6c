/*
 * Prepares web content for offline use for the user id stored in preferences, with an optional
 * forced sync. Each run gets the use case from a Provider, calls it, and converts its result to a
 * Kotlin Result. Success and failure are only logged. No exception is thrown here, so a failed
 * preparation still lets executeWork return normally.
 */
package ch.beekeeper.sdk.core.domains.offline

import ch.beekeeper.clients.shared.sdk.components.offline.OfflineModeSyncTag
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.toKotlinResult
import ch.beekeeper.sdk.core.utils.workers.BaseParamsWorkerExecutor
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Provider

@CoreScope
internal class OfflineManifestSyncExecutor @Inject constructor(
    private val webContentSyncProvider: Provider<PrepareWebContentForOfflineUseCaseType>,
    private val userPreferences: UserPreferences,
    private val dispatcher: CoroutineDispatcher,
) : BaseParamsWorkerExecutor<OfflineManifestSyncExecutor.Params>(dispatcher) {

    data class Params(
        val forceSync: Boolean,
    )

    override suspend fun executeWork(params: Params) {
        val result = webContentSyncProvider
            .get()
            .invoke(
                userId = userPreferences.userId,
                forceSync = params.forceSync
            )
            .toKotlinResult()

        if (result.isSuccess) {
            logInfo(this, OfflineModeSyncTag, "Finished preparing Web Content for offline use")
        }

        /**
         * The failure is logged with its full stack trace and then dropped, unlike
         * OfflineDataSyncExecutor, which rethrows.
         */
        result.onFailure { error ->
            logError(
                this,
                OfflineModeSyncTag,
                "Failed to prepare Web Content for offline use: ${error.stackTraceToString()}"
            )
        }
    }
}
