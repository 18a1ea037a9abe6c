package ch.beekeeper.clients.shared.sdk.components.network.client

import kotlinx.serialization.json.Json

/**
 * The SDK's JSON form of its models.
 */
object JsonConverter {
    val JSON = Json { ignoreUnknownKeys = true }
}
