// Stand-in for Datadog's OkHttp tracing interceptor (TracingInterceptor, shrunk to mh.e_2): adds trace headers for traced hosts;
// every request ends through onRequestEnd (a RUM resource in jh.b_2), the traced ones also at the listener.
package mh

import java.math.BigInteger
import java.security.SecureRandom
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class e_2(
    private val tracedHosts: Map<String, Set<Nh.c_2>>,
    private val listener: h2.a_2,
    protected val attributesProvider: hb.c_2?,
    private val sampler: T4.b_2,
    private val injection: jh.d_2,
    protected val redacted404ResourceName: Boolean,
    private val ids: (Int) -> BigInteger,
) : Interceptor {

    /** The trace of one request: a 128-bit trace id, a 64-bit span id and the sampling decision. */
    class Trace(val traceId: BigInteger, val spanId: BigInteger, val sampled: Boolean)

    /** The header types configured for [host]: its own entry, or that of a domain it is under. */
    fun headerTypesFor(host: String): Set<Nh.c_2>? {
        val name = host.lowercase()
        return tracedHosts.entries.firstOrNull { (traced, _) ->
            val t = traced.lowercase()
            name == t || name.endsWith(".$t")
        }?.value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val types = headerTypesFor(request.url.host)
        // A host that is not traced gets no headers and an unsampled trace.
        val trace = Trace(ids(128), ids(63), types != null && sampler.b(request))
        val traced = if (types != null && (trace.sampled || injection == jh.d_2.All)) addHeaders(request, types, trace) else request
        val response = try {
            chain.proceed(traced)
        } catch (e: Throwable) {
            onRequestEnd(traced, null, e, trace)
            if (types != null) listener.a(traced, null, e)
            throw e
        }
        onRequestEnd(traced, response, null, trace)
        if (types != null) listener.a(traced, response, null)
        return response
    }

    /** Called when a request has ended. */
    protected open fun onRequestEnd(request: Request, response: Response?, error: Throwable?, trace: Trace) {}

    private fun addHeaders(request: Request, types: Set<Nh.c_2>, trace: Trace): Request {
        val builder = request.newBuilder()
        val priority = if (trace.sampled) 1 else 0
        val low = trace.traceId.and(LOW_64)
        val high = trace.traceId.shiftRight(64)
        for (type in types) {
            when (type) {
                Nh.c_2.DATADOG -> {
                    builder.header("x-datadog-trace-id", low.toString())
                    builder.header("x-datadog-parent-id", trace.spanId.toString())
                    builder.header("x-datadog-sampling-priority", priority.toString())
                    builder.header("x-datadog-origin", "rum")
                    builder.header("x-datadog-tags", "_dd.p.tid=" + high.toString(16).padStart(16, '0'))
                }
                Nh.c_2.TRACECONTEXT -> {
                    val traceHex = trace.traceId.toString(16).padStart(32, '0')
                    val spanHex = trace.spanId.toString(16).padStart(16, '0')
                    builder.header("traceparent", "00-$traceHex-$spanHex-0$priority")
                    builder.header("tracestate", "dd=s:$priority;o:rum;p:$spanHex")
                }
            }
        }
        return builder.build()
    }

    companion object {
        private val LOW_64: BigInteger = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)
        private val random = SecureRandom()

        /** The default id source: a random non-zero id of the given number of bits. */
        @JvmField
        val k: (Int) -> BigInteger = { bits ->
            var id: BigInteger
            do {
                id = BigInteger(bits, random)
            } while (id.signum() == 0)
            id
        }
    }
}
