// Stand-in for Datadog's trace context injection mode (shrunk to jh.d_2): headers on every traced request, or on sampled ones only.
package jh

enum class d_2 {
    All, Sampled
}
