// Stand-in for Datadog's sample rate provider (shrunk to mh.d_2): the trace sample rate in percent.
package mh

class d_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : () -> Float {
    /** Kind 0 is the default trace sample rate, 20 percent; any other kind keeps every item. */
    override fun invoke(): Float = if (kind == 0) 20f else 100f
}
