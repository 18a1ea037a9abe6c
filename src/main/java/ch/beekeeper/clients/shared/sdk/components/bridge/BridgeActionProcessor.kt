/*
 * Pairs a processor interface that has no members with an internal implementation built from a
 * coroutines scope provider.
 */
package ch.beekeeper.clients.shared.sdk.components.bridge

import ch.beekeeper.clients.shared.sdk.CoroutinesScopeProviderType

interface BridgeActionProcessorType

internal class BridgeActionProcessor(
    coroutinesScopeProvider: CoroutinesScopeProviderType,
) : BridgeActionProcessorType
