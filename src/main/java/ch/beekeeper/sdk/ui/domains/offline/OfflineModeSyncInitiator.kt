/*
 * Starts offline-mode syncing and runs the data-updates part inside an invisible web view.
 * startSyncNowOrWaitForUserSession checks a feature flag, a 30-second throttle and connectivity,
 * then starts a manifest sync, a queued data-updates sync and a stream sync. The queued job waits
 * for a fully authenticated session, builds an InvisibleWebViewHolder and suspends until the
 * page's bridge initializes and the starter's data sync finishes, or until the page fails or times
 * out. Scripts run through that holder, and asynchronous bridge replies come back through a shared
 * flow, matched to requests by event id.
 */
package ch.beekeeper.sdk.ui.domains.offline

import android.content.Context

import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptAsyncResponseProviderType
import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptEvaluator
import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptEvaluatorType
import ch.beekeeper.clients.shared.sdk.components.offline.OfflineModeSyncTag
import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.coroutines.JobQueue
import ch.beekeeper.sdk.core.utils.extensions.dispatcher
import ch.beekeeper.sdk.core.utils.extensions.joinWithoutStarting
import ch.beekeeper.sdk.core.utils.extensions.resumeIfActive
import ch.beekeeper.sdk.core.utils.extensions.resumeWithExceptionIfActive
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.extensions.getElapsedRealtimeSince
import ch.beekeeper.sdk.core.utils.extensions.publisherFlow
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.webviews.BridgeEvent

import com.github.kittinunf.result.Result

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformWhile

/**
 * Scoped to UIScope, so the throttle timestamp, job queue and web view holder are shared by every
 * caller that gets this instance from that scope.
 */
@UIScope
class OfflineModeSyncInitiator @Inject constructor(
    private val context: Context,
    private val userSession: UserSession,
    private val featureFlags: FeatureFlags,
    private val preferences: UserPreferences,
    private val colors: BeekeeperColors,
    private val network: ConnectivityService,
    private val clock: Clock,
    private val offlineModeSyncStarter: OfflineModeSyncStarter,
    private val offlineStreamsSyncService: StreamsSyncServiceType,
    private val mainScope: CoroutineScope,
    private val ioScope: CoroutineScope,
) {
    /**
     * Set from clock.elapsedRealtime() when syncs start and compared against
     * MIN_ELAPSED_TIME_SINCE_LAST_SYNC; resetLastStartedSyncTime puts it back to 0.
     */
    private var lastStartedSyncTime: Long = 0

    /**
     * Assigned only in runDataUpdatesSyncInWebView, and replaced on each run; evaluateJavascript
     * before the first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewHolder: InvisibleWebViewHolder

    // Runs at most one data updates sync at a time
    private val jobQueue: JobQueue = JobQueue(mainScope.dispatcher, 1)

    /**
     * Passed to each InvisibleWebViewHolder; awaitResponse listens here for the reply whose
     * eventId matches its uuid.
     */
    private val asyncResponseEmitter: MutableSharedFlow<BridgeEvent.AsyncResponseEvent> =
        publisherFlow()

    /**
     * Handed to the JavaScriptEvaluator so it can wait for asynchronous replies to the scripts it
     * runs.
     */
    private val javaScriptAsyncResponseProvider = object : JavaScriptAsyncResponseProviderType {
        override fun awaitResponse(
            uuid: String,
            timeout: Long,
            onResult: (Result<String, Throwable>) -> Unit,
        ) {
            mainScope.launch {
                // timeout is in milliseconds, so 5000 gives the collection five seconds before
                // withTimeout cancels it.
                withTimeout(timeout.milliseconds) {
                    // The shared flow never completes, so this collection ends with the first event
                    // with a matching id, which reaches onResult, or else with the timeout.
                    asyncResponseEmitter
                        .filter { it.eventId == uuid }
                        .take(1)
                        .collectLatest {
                            // Result.of wraps the reply string as a success.
                            onResult(Result.of(it.response))
                        }
                }
            }.invokeOnCompletion {
                // A non-null cause means the launched job was cancelled or failed, or that
                // withTimeout ended it when time ran out.
                if (it != null) {
                    // Every non-null cause is reported with this same timeout message.
                    onResult(Result.error(Throwable("Timed out waiting for response")))
                }
            }
        }
    }

    /**
     * Built on first use, which is in executeDataUpdatesSync; its script callback goes through
     * evaluateJavascript to whichever web view holder is current.
     */
    private val javaScriptEvaluator: JavaScriptEvaluatorType by lazy {
        JavaScriptEvaluator.getInstanceOf(
            params = JavaScriptEvaluator.Params(
                { script, resultCallback -> evaluateJavascript(script, resultCallback) },
                javaScriptAsyncResponseProvider,
            ),
        )
    }

    /**
     * If the last start was 10 seconds ago, 10s < 30s and the call returns having started nothing;
     * the same happens when the flag is off or there is no network.
     */
    fun startSyncNowOrWaitForUserSession() {
        if (!featureFlags.isOfflineModeEnabled()) return

        val elapsedTime = lastStartedSyncTime.getElapsedRealtimeSince()
        if (elapsedTime < MIN_ELAPSED_TIME_SINCE_LAST_SYNC) {
            logInfo(OfflineModeSyncTag, "Last sync was $elapsedTime ago, not starting the offline mode syncs.")
            return
        }

        if (!network.isConnected()) {
            logWarn(OfflineModeSyncTag, "No network, cannot start the offline data sync")
            return
        }

        // Recorded only after every check passes, so a skipped call does not push back the next
        // allowed start, while a started one blocks further starts for 30 seconds even if it
        // fails.
        lastStartedSyncTime = clock.elapsedRealtime()

        startManifestSync()
        startDataUpdatesSync()
        startStreamSync()
    }

    /**
     * transformWhile emits the first FullyAuthenticated state and then ends the flow, so the web
     * view sync runs at most once per call; earlier states are only logged. If that state never
     * arrives, this job stays suspended and later queued jobs wait behind it.
     */
    private suspend fun executeSyncOnceUserGetsAuthenticated() {
        userSession.state
            .transformWhile {
                if (it !is SessionState.FullyAuthenticated) {
                    logInfo(OfflineModeSyncTag, "User not logged in yet, waiting for authentication")
                    true
                } else {
                    logInfo(OfflineModeSyncTag, "User logged in, starting the offline data sync")
                    emit(it)
                    false
                }
            }
            .collect { runDataUpdatesSyncInWebView() }
    }

    private fun startStreamSync() {
        offlineStreamsSyncService.start()
    }

    /**
     * forceSync is passed through unchanged to the starter.
     */
    fun startManifestSync(forceSync: Boolean = false) {
        offlineModeSyncStarter.startOfflineManifestSync(forceSync)
    }

    /**
     * Stops the starter's syncs and the stream service; queued data-updates jobs and the web view
     * holder are left as they are.
     */
    fun cancelActiveSync() {
        offlineModeSyncStarter.cancelActiveSync()
        offlineStreamsSyncService.stop()
    }

    /**
     * Public, so callers can queue a data-updates sync without the flag, throttle and network
     * checks.
     */
    fun startDataUpdatesSync() {
        jobQueue.submit { executeSyncOnceUserGetsAuthenticated() }
    }

    fun resetLastStartedSyncTime() {
        lastStartedSyncTime = 0
    }

    private suspend fun runDataUpdatesSyncInWebView() {
        // Suspends until a holder callback resumes it: normally through executeDataUpdatesSync, or
        // with an exception on a page error or after MAX_LOADING_TIME. The IfActive variants stop
        // a second callback from resuming it again, and a thrown exception ends the queued job.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            webViewHolder = InvisibleWebViewHolder(
                context,
                mainScope,
                true,
                userSession,
                preferences,
                asyncResponseEmitter,
                colors,
                onBeeHiveInitialized = {
                    executeDataUpdatesSync(cancellableContinuation)
                },
                onPageLoadError = {
                    logError(OfflineModeSyncTag, "Failed to load the forms blank page")
                    cancellableContinuation.resumeWithExceptionIfActive(
                        Throwable("Failed to load the forms blank page"),
                    )
                },
                maxTimeOut = MAX_LOADING_TIME,
                onTimeout = {
                    logWarn(OfflineModeSyncTag, "Timeout out while loading the forms blank page")
                    cancellableContinuation.resumeWithExceptionIfActive(
                        Throwable("Timeout out while loading the forms blank page"),
                    )
                },
            )
        }
    }

    private fun executeDataUpdatesSync(cancellableContinuation: CancellableContinuation<Unit>) {
        // If startOfflineDataSync returns null, the safe call skips the join and the launch
        // completes at once, resuming the continuation with Unit.
        ioScope.launch {
            offlineModeSyncStarter.startOfflineDataSync(javaScriptEvaluator)?.joinWithoutStarting()
        }.invokeOnCompletion { cause ->
            if (cause == null) {
                cancellableContinuation.resumeIfActive(Unit)
            } else {
                // A failure or cancellation of the launched work is passed on, so
                // runDataUpdatesSyncInWebView throws it.
                cancellableContinuation.resumeWithExceptionIfActive(cause)
            }
        }
    }

    /**
     * Called by javaScriptEvaluator's script callback; requires webViewHolder to have been
     * assigned.
     */
    internal fun evaluateJavascript(script: String, resultCallback: ((String) -> Unit)? = null) {
        webViewHolder.evaluateJavascript(script, resultCallback)
    }

    companion object {
        /**
         * Throttle window for startSyncNowOrWaitForUserSession.
         */
        private val MIN_ELAPSED_TIME_SINCE_LAST_SYNC = 30.seconds
        /**
         * Given to InvisibleWebViewHolder as maxTimeOut before onTimeout fails the sync.
         */
        private val MAX_LOADING_TIME = 20.seconds
    }
}
