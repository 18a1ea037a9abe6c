package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

interface CoroutinesScopeProviderType

class CoroutinesScopeProvider(
    dispatchers: DispatcherProviderType,
) : CoroutinesScopeProviderType
