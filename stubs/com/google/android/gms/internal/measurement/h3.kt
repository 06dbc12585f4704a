// Stand-in for one flag group of the measurement SDK under its shrunk names: h3.C holds the group's supplier,
// j3_2 the group's flags, each at its default; i3_2 is the group as its readers cast it.
package com.google.android.gms.internal.measurement

object h3 {
    @JvmField val C = FlagGroupHolder<i3_2>(j3_2)
}

interface i3_2

object j3_2 : i3_2 {
    @JvmField val a = DefaultFlag<Boolean>(false)
}
