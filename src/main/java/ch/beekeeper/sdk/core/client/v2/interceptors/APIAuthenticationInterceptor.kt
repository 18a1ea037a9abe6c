/*
 * Rewrites each request in the OkHttp chain before it goes out, reading UserSession.tenantUrl and
 * UserSession.userCredentials anew per request; with no credentials the request leaves without an
 * Authorization header.
 */
package ch.beekeeper.sdk.core.client.v2.interceptors

import android.content.Context
import ch.beekeeper.sdk.core.authentication.UserSession
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Sends each API call to the session's tenant, with the signed-in account's token.
 */
class APIAuthenticationInterceptor @Inject constructor(
    context: Context,
    private val userSession: UserSession,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // toHttpUrl throws IllegalArgumentException when tenantUrl is not a valid http or https
        // URL, failing the call.
        val tenant = userSession.tenantUrl.toHttpUrl()
        // Only scheme, host and port change; path and query are kept, and a tenant URL with no
        // port gets its scheme's default port.
        val url = chain.request().url.newBuilder()
            .scheme(tenant.scheme)
            .host(tenant.host)
            .port(tenant.port)
            .build()
        val request = chain.request().newBuilder().url(url)
        userSession.userCredentials?.let { request.header(AUTHORIZATION, "Bearer ${it.token}") }
        return chain.proceed(request.build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
