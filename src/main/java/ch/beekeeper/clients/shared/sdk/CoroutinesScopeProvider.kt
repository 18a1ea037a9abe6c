package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

interface CoroutinesScopeProviderType {
    /**
     * The SDK's scope for work in the background, which outlives its callers.
     */
    val ioScope: CoroutineScope
}

class CoroutinesScopeProvider(
    dispatchers: DispatcherProviderType,
) : CoroutinesScopeProviderType {
    override val ioScope = CoroutineScope(SupervisorJob() + dispatchers.io)
}
