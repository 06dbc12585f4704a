// One cause of a RUM error under its shrunk name (Ih.S_2): message, exception type, stack trace and source.
package Ih

data class S_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: l0_2
)
