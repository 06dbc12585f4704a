// Stand-in for the Datadog tracer's header setter: where a trace injector writes each propagation header.
package headers

fun interface HeaderSetter {
    fun set(key: String, value: String)
}
