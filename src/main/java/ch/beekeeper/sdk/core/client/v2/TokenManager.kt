package ch.beekeeper.sdk.core.client.v2

import retrofit2.Retrofit

/**
 * Keeps the API token of the signed-in account fresh.
 */
class TokenManager(retrofit: Retrofit)
