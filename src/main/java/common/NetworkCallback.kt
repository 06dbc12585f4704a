// Receives the answer of an upload request: URL, HTTP status, failure, body and response headers.
package common

import java.io.IOException

interface NetworkCallback {
    fun onResponse(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
