// Stand-in for one flag group of the measurement SDK under its shrunk names: b3_2.C holds the group's supplier,
// d3 the group's flags, each at its default; c3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object b3_2 {
    @JvmField val C = FlagGroupHolder<c3_2>(d3)
}

interface c3_2

object d3 : c3_2 {
    @JvmField val b = DefaultFlag<Boolean>(false)
}
