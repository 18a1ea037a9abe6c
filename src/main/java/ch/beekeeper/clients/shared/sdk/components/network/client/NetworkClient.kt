package ch.beekeeper.clients.shared.sdk.components.network.client

import ch.beekeeper.clients.shared.sdk.components.network.DeviceConfig

class NetworkClient(
    deviceConfig: DeviceConfig,
)
