package ch.beekeeper.clients.shared.sdk.components.network.services

import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient

internal class FileServiceImpl(
    client: NetworkClient,
) : FileService
