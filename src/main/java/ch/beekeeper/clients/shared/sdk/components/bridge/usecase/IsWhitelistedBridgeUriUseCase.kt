package ch.beekeeper.clients.shared.sdk.components.bridge.usecase

interface IsWhitelistedBridgeUriUseCaseType {
    /**
     * Whether web content at [uri] may use the app's bridge: only the tenant's own pages may.
     */
    operator fun invoke(uri: String, tenantUrl: String): Boolean
}

internal class IsWhitelistedBridgeUriUseCase : IsWhitelistedBridgeUriUseCaseType {
    override fun invoke(uri: String, tenantUrl: String): Boolean = origin(uri) == origin(tenantUrl)

    private fun origin(url: String) = Regex("^(\\w+://[^/?#]+)").find(url)?.value?.lowercase()
}
