// Stand-in for one flag group of the measurement SDK under its shrunk names: g4_2.C holds the group's supplier,
// i4_2 the group's flags, each at its default; h4_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object g4_2 {
    @JvmField val C = FlagGroupHolder<h4_2>(i4_2)
}

interface h4_2

object i4_2 : h4_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
