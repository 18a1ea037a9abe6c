/*
 * Supplies Dispatchers.IO as the dispatcher provider's IO dispatcher.
 */
package ch.beekeeper.clients.shared.sdk.utils.coroutines

import kotlinx.coroutines.Dispatchers

class DispatcherProvider : DispatcherProviderType {
    override val io = Dispatchers.IO
}
