package ch.beekeeper.sdk.core.network

import android.content.Context
import android.net.Uri
import android.util.Base64
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ch.beekeeper.sdk.core.utils.SystemUtils
import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the headers of a request that the app makes outside its API client, such as a media
 * player's.
 */
class HttpHeaderBuilder(private val context: Context) {
    private val headers = LinkedHashMap<String, String>()

    fun userAgent() = apply { headers[USER_AGENT] = SystemUtils.getUserAgent() }

    /**
     * Authorizes the request for [uri] with a short-lived JWT for its path, signed (HS256) with
     * the account's token and naming the token by its public id.
     */
    fun jwtAuthorization(uri: Uri, credentials: UserCredentials) = apply {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT").put("kid", credentials.tokenPublicId)
        val claims = JSONObject().put("sub", credentials.userId).put("path", uri.path.orEmpty())
            .put("iat", now).put("exp", now + JWT_LIFETIME_SECONDS)
        val unsigned = "${header.encoded()}.${claims.encoded()}"
        val mac = Mac.getInstance(HMAC).apply { init(SecretKeySpec(credentials.token.toByteArray(), HMAC)) }
        headers[AUTHORIZATION] = "Bearer $unsigned.${mac.doFinal(unsigned.toByteArray()).encoded()}"
    }

    fun build(): Map<String, String> = headers.toMap()

    private fun JSONObject.encoded() = toString().toByteArray().encoded()

    private fun ByteArray.encoded() = Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private companion object {
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"
        const val HMAC = "HmacSHA256"
        const val JWT_LIFETIME_SECONDS = 300
    }
}
