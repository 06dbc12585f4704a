// Stand-in for Datadog's RUM resource attributes provider (shrunk to hb.c_2): extra attributes for a loaded resource.
package hb

import okhttp3.Request
import okhttp3.Response

class c_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** Kind 0, the one callers build, adds no attributes. */
    fun a(request: Request, response: Response?, error: Throwable?): Map<String, Any?> = emptyMap()
}
