/*
 * Runs a suspending block on the IO dispatcher of the given provider and returns the block's
 * result.
 */
package ch.beekeeper.clients.shared.sdk.extensions

import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> withIO(dispatchers: DispatcherProviderType, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatchers.io, block)
