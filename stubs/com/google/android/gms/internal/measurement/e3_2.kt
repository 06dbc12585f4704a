// Stand-in for one flag group of the measurement SDK under its shrunk names: e3_2.C holds the group's supplier,
// g3_2 the group's flags, each at its default; f3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object e3_2 {
    @JvmField val C = FlagGroupHolder<f3_2>(g3_2)
}

interface f3_2

object g3_2 : f3_2 {
    @JvmField val b = DefaultFlag<Boolean>(false)
}
