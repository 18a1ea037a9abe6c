/*
 * Gives code outside Koin the bridge action processor and the URI whitelist check. Both are
 * factories, so each call returns a new object.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCaseType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BridgeComponent : KoinComponent {
    fun provideBridgeActionProcessor(): BridgeActionProcessorType = get()

    fun provideIsWhitelistedBridgeUriUseCase(): IsWhitelistedBridgeUriUseCaseType = get()
}
