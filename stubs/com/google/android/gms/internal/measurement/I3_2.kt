// Stand-in for one flag group of the measurement SDK under its shrunk names: I3_2.C holds the group's supplier,
// K3_2 the group's flags, each at its default.
package com.google.android.gms.internal.measurement

object I3_2 {
    @JvmField val C = FlagGroupHolder<K3_2>(K3_2)
}

object K3_2 {
    @JvmField val b = DefaultFlag<Boolean>(false)
    @JvmField val h = DefaultFlag<Boolean>(false)
}
