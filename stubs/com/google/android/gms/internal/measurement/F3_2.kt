// Stand-in for one flag group of the measurement SDK under its shrunk names: F3_2.C holds the group's supplier,
// H3_2 the group's flags, each at its default.
package com.google.android.gms.internal.measurement

object F3_2 {
    @JvmField val C = FlagGroupHolder<H3_2>(H3_2)
}

object H3_2 {
    @JvmField val d = DefaultFlag<Long>(0L)
}
