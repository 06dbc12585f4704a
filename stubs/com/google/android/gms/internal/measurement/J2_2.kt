// Stand-in for one flag group of the measurement SDK under its shrunk names: J2_2.C holds the group's supplier,
// L2_2 the group's flags, each at its default; K2_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object J2_2 {
    @JvmField val C = FlagGroupHolder<K2_2>(L2_2)
}

interface K2_2

object L2_2 : K2_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
