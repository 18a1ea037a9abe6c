/*
 * Sends offline data updates for the signed-in user through a JavaScript evaluator supplied with
 * each run. executeWork first checks that the session is authenticated and has a user id. It then
 * calls the use case with the API token and that id. Both the authentication check and
 * assertSuccessOrThrow signal failure by throwing, so a failed sync ends the work with an
 * exception instead of a return value.
 */
package ch.beekeeper.sdk.core.domains.offline

import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptEvaluatorType
import ch.beekeeper.clients.shared.sdk.components.offline.OfflineModeSyncTag
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType
import ch.beekeeper.clients.shared.sdk.utils.result.assertSuccessOrThrow
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.workers.BaseParamsWorkerExecutor
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

@CoreScope
internal class OfflineDataSyncExecutor @Inject constructor(
    private val sendOfflineDataUpdates: SendOfflineDataUpdatesUseCaseType,
    private val userSession: UserSession,
    private val dispatcher: CoroutineDispatcher,
) : BaseParamsWorkerExecutor<OfflineDataSyncExecutor.Params>(dispatcher) {

    /**
     * The evaluator comes in per run through Params, not with the injected dependencies.
     */
    data class Params(
        val javaScriptEvaluator: JavaScriptEvaluatorType
    )

    override suspend fun executeWork(params: Params) {
        /**
         * The id is read once into a local so the null check smart-casts it to non-null for the
         * DTO below.
         */
        val userId = userSession.currentUserId
        if (!userSession.isAuthenticatedForApi || userId == null) {
            val message = "User is not authenticated, cannot sync offline data"
            logWarn(this, OfflineModeSyncTag, message)
            // error throws IllegalStateException, so nothing is sent. An unauthenticated session
            // and a missing user id both end here.
            error(message)
        }

        sendOfflineDataUpdates(
            javaScriptEvaluator = params.javaScriptEvaluator,
            dto = SendOfflineDataUpdatesUseCaseType.UserAuthDTO(
                token = userSession.apiCredentials.token,
                userId = userId,
            )
        ).assertSuccessOrThrow()
    }
}
