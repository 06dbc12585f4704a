// Stand-in for one flag group of the measurement SDK under its shrunk names: a4_2.C holds the group's supplier,
// c4_2 the group's flags, each at its default.
package com.google.android.gms.internal.measurement

object a4_2 {
    @JvmField val C = FlagGroupHolder<c4_2>(c4_2)
}

object c4_2 {
    @JvmField val c = DefaultFlag<Boolean>(false)
    @JvmField val f = DefaultFlag<Boolean>(false)
}
