package ch.beekeeper.clients.shared.sdk.components.network

/**
 * What the platform hands the SDK for its network.
 */
data class NativeNetworkProvider(
    val deviceConfig: DeviceConfig,
    val networkConnectionMonitor: NetworkConnectionMonitor,
)
