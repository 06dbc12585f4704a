/*
 * Adds tracing interceptors to an OkHttp client builder for a fixed list of hosts, each mapped to
 * both the DATADOG and TRACECONTEXT header types. addTracing registers one interceptor through
 * addInterceptor and a second in the network interceptor list. OkHttp therefore passes each call
 * through one at the application level and one at the network level. The class is abstract with
 * only a companion, so the extension is reached through that companion.
 */
package app.analytics3

import okhttp3.OkHttpClient.Builder

abstract class TracingSetup {
    companion object {
        val tracedHosts = listOf(
            "districtportal.example",
            "districtportal-io.example",
            "amazonaws.com",
            "classhub.example"
        )


        fun Builder.addTracing() {
            // associateWith keys the map by host, so every host gets the same set, and a duplicate
            // host would collapse into a single entry.
            val firstPartyHostsWithHeaderType = tracedHosts.associateWith {
                setOf(Nh.c_2.DATADOG, Nh.c_2.TRACECONTEXT)
            }
            // Built but not passed on.
            l2.a_2(mh.a_2.B, mh.d_2(0, 4))

            this.addInterceptor(jh.b_2(
                firstPartyHostsWithHeaderType,
                h2.a_2(),
                hb.c_2(0),
                T4.b_2(15.0F),
                jh.d_2.All,
                true,
                mh.e_2.k
            ))

            val networkHostsWithHeaderType = tracedHosts.associateWith {
                setOf(Nh.c_2.DATADOG, Nh.c_2.TRACECONTEXT)
            }
            // Built but not passed on.
            l2.a_2(mh.a_2.B, mh.d_2(0, 4))

            val baseConfig = mh.e_2(
                    networkHostsWithHeaderType,
                    h2.a_2(),
                    null,
                    T4.b_2(15.0F),
                    jh.d_2.All,
                    true,
                    mh.e_2.k
            )

            this.networkInterceptors().add(baseConfig)
        }
    }
}
