/*
 * Names the dispatcher that withIO runs its blocks on.
 */
package ch.beekeeper.clients.shared.sdk.utils.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProviderType {
    val io: CoroutineDispatcher
}
