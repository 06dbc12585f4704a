// The exceptions Ktor reports timeouts of a request with.
package timeout

import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException

object Timeouts {
    /** A socket timeout naming the request's url and socket timeout. */
    fun socketTimeoutException(request: HttpRequestData, cause: Throwable?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}
