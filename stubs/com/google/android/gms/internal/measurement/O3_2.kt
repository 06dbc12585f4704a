// Stand-in for one flag group of the measurement SDK under its shrunk names: O3_2.C holds the group's supplier,
// Q3_2 the group's flags, each at its default; P3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object O3_2 {
    @JvmField val C = FlagGroupHolder<P3_2>(Q3_2)
}

interface P3_2

object Q3_2 : P3_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
