// Stand-in for Datadog's traced-request listener (shrunk to h2.a_2): told of each traced request when it ends.
package h2

import okhttp3.Request
import okhttp3.Response

open class a_2 {
    /** [request] got [response], or failed with [error]. */
    open fun a(request: Request, response: Response?, error: Throwable?) {}
}
