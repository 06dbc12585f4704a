// Stand-in for Datadog's RUM-aware OkHttp interceptor (DatadogInterceptor, shrunk to jh.b_2): traces like mh.e_2 and records each request as a RUM resource.
package jh

import java.math.BigInteger
import okhttp3.Request
import okhttp3.Response

class b_2(
    tracedHosts: Map<String, Set<Nh.c_2>>,
    listener: h2.a_2,
    attributesProvider: hb.c_2,
    sampler: T4.b_2,
    injection: d_2,
    redacted404ResourceName: Boolean,
    ids: (Int) -> BigInteger,
) : mh.e_2(tracedHosts, listener, attributesProvider, sampler, injection, redacted404ResourceName, ids) {

    override fun onRequestEnd(request: Request, response: Response?, error: Throwable?, trace: Trace) {
        val attributes = LinkedHashMap<String, Any?>()
        attributesProvider?.let { attributes.putAll(it.a(request, response, error)) }
        if (trace.sampled) {
            attributes["_dd.trace_id"] = trace.traceId.toString(16).padStart(32, '0')
            attributes["_dd.span_id"] = trace.spanId.toString()
        }
        val code = response?.code
        val url = if (code == 404 && redacted404ResourceName) "404_REQUEST" else request.url.toString()
        oh.b_2.b().addResource(url, request.method, code, attributes, error)
    }
}
