package ch.beekeeper.sdk.core.utils

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.model.UserCredentials

object BeekeeperUrls {
    /**
     * Whether [uri] is served by the tenant of [credentials]: same scheme, host and port.
     */
    fun isCurrentTenantUri(uri: Uri, credentials: UserCredentials?): Boolean {
        val tenant = Uri.parse(credentials?.tenantUrl ?: return false)
        return uri.scheme.equals(tenant.scheme, ignoreCase = true) &&
            uri.host.equals(tenant.host, ignoreCase = true) && uri.port == tenant.port
    }
}
