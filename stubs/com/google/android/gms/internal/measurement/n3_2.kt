// Stand-in for one flag group of the measurement SDK under its shrunk names: n3_2.C holds the group's supplier,
// p3_2 the group's flags, each at its default; o3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object n3_2 {
    @JvmField val C = FlagGroupHolder<o3_2>(p3_2)
}

interface o3_2

object p3_2 : o3_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
