// Stand-in for one flag group of the measurement SDK under its shrunk names: S2_2.C holds the group's supplier,
// U2_2 the group's flags, each at its default.
package com.google.android.gms.internal.measurement

object S2_2 {
    @JvmField val C = FlagGroupHolder<U2_2>(U2_2)
}

object U2_2 {
    @JvmField val b = DefaultFlag<Long>(0L)
    @JvmField val e = DefaultFlag<Long>(0L)
    @JvmField val g = DefaultFlag<String?>(null)
    @JvmField val o = DefaultFlag<Long>(0L)
    @JvmField val w = DefaultFlag<Long>(0L)
    @JvmField val y = DefaultFlag<Long>(0L)
    @JvmField val E = DefaultFlag<Long>(0L)
    @JvmField val L = DefaultFlag<Long>(0L)
    @JvmField val e0 = DefaultFlag<Long>(0L)
    @JvmField val h0 = DefaultFlag<Long>(0L)
    @JvmField val m0 = DefaultFlag<Long>(0L)
    @JvmField val r0 = DefaultFlag<String?>(null)
}
