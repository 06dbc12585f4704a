// Stand-in for Datadog's Sampler interface (shrunk to ch.b_2): decides which items are kept.
package ch

interface b_2 {
    /** True when [item] is kept. */
    fun b(item: Any): Boolean

    /** The sample rate in percent, or null when it is not known. */
    fun v(): Float?
}
