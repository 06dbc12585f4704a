// Stand-in for one flag group of the measurement SDK under its shrunk names: L3_2.C holds the group's supplier,
// N3_2 the group's flags, each at its default; M3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object L3_2 {
    @JvmField val C = FlagGroupHolder<M3_2>(N3_2)
}

interface M3_2

object N3_2 : M3_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
