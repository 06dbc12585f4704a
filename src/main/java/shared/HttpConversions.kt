/*
 * Conversions between Coil's network requests and responses and OkHttp's, for the image loader's
 * OkHttp network client: a request with its method, headers and body; a response with its code,
 * times, headers and body (read from OkHttp's source), OkHttp's response kept as the delegate.
 */
package shared

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

suspend fun NetworkRequest.toHttpRequest(): Request {
    val builder = Request.Builder().url(url)
    for ((name, values) in headers.asMap()) {
        for (value in values) builder.addHeader(name, value)
    }
    val requestBody = body?.let { body ->
        val buffer = Buffer()
        body.writeTo(buffer)
        buffer.readByteString().toRequestBody()
    }
    builder.method(method, requestBody)
    return builder.build()
}

fun Response.toResponseModel(): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    for ((name, value) in this.headers) headers.add(name, value)
    return NetworkResponse(
        code,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        headers.build(),
        body?.source()?.let { NetworkResponseBody(it) },
        this,
    )
}
