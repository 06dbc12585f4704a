/*
 * OkHttp interceptor that adds a stored bearer credential to requests for the configured rooms,
 * auth-service and global-messages hosts. Until setAuthorizationHeader is called, every request
 * passes through unchanged.
 */
package app.auth5

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

class AuthTokenInterceptor(
    private val roomsUrl: String,
    private val authServiceUrl: String,
    private val globalMessagesUrl: String
) : Interceptor {

    private var _authorizationHeader: String? = null

    fun setAuthorizationHeader(newToken: String) {
        // A value that already contains "Bearer " is kept as it is, so "abc" becomes "Bearer abc"
        // and "Bearer abc" is not prefixed twice.
        _authorizationHeader = if (!newToken.contains("Bearer ")) {
            "Bearer $newToken"
        } else {
            newToken
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val authorizationHeader = _authorizationHeader ?: return chain.proceed(builder.build())

        val request = chain.request()
        val url = request.url.toString()

        val requestHost = request.url.host
        val host = URL(roomsUrl).host
        val authServiceHost = authServiceUrl.toHttpUrlOrNull()?.host
        val globalMessagesHost = globalMessagesUrl.toHttpUrlOrNull()?.host

        // Auth-service requests need the URL prefix, the exact host and an /api/ path, while rooms
        // requests match the rooms host or any of its subdomains.
        val isAuthServiceUrl = url.startsWith(authServiceUrl) && requestHost == authServiceHost && url.contains("/api/")
        val isRoomsRequest = isSameOrSubdomain(requestHost, host)
        val isGlobalMessagesUrl = url.startsWith(globalMessagesUrl) && requestHost == globalMessagesHost
        val isKnownHost = isRoomsRequest ||
            isSameOrSubdomain(requestHost, authServiceHost) ||
            isSameOrSubdomain(requestHost, globalMessagesHost)
        val isFilesApiUrl = isKnownHost && url.contains("files-api")

        if (isRoomsRequest || isAuthServiceUrl || isFilesApiUrl || isGlobalMessagesUrl) {
            // An Authorization header the caller already set is left in place.
            if (request.header("Authorization") == null) {
                builder.addHeader("Authorization", authorizationHeader)
            }
        }

        // On known hosts, any path with a "query" segment gets the full header value, Bearer
        // prefix included, as its token parameter.
        if (isKnownHost && request.url.pathSegments.contains("query")) {
            val urlBuilder = request.url.newBuilder()
            urlBuilder.setQueryParameter("token", authorizationHeader)
            builder.url(urlBuilder.build())
        }

        return chain.proceed(builder.build())
    }

    /**
     * The check ignores case, and "a.host" matches base "host" through the dot check. A null or
     * empty base, as an unparseable URL gives, matches nothing.
     */
    private fun isSameOrSubdomain(host: String, base: String?): Boolean {
        if (base.isNullOrEmpty()) return false
        return host.equals(base, ignoreCase = true) || host.endsWith(".$base", ignoreCase = true)
    }
}
