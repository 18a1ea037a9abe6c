package ch.beekeeper.clients.shared.sdk.components.network

/**
 * How the device presents itself in the SDK's requests.
 */
data class DeviceConfig(
    val userAgent: String,
)
