// Stand-in for one flag group of the measurement SDK under its shrunk names: M2_2.C holds the group's supplier,
// O2_2 the group's flags, each at its default; N2_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object M2_2 {
    @JvmField val C = FlagGroupHolder<N2_2>(O2_2)
}

interface N2_2

object O2_2 : N2_2 {
    @JvmField val b = DefaultFlag<Boolean>(false)
}
