// Ktor's timeout helpers (io.ktor.client.plugins.HttpTimeoutKt) under their shrunk holder (hs).
package hs

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

object P_2 {
    /** The socket timeout error for [request], with [cause] as its cause. */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException = SocketTimeoutException(request, cause)
}
