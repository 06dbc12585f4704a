// Coil 3's RealMemoryCache (internal to Coil) under its shrunk name (i5.d_2): a strong cache [a] in front
// of a weak cache [b]; both are read and changed under the lock [c].
package i5

class d_2(
    @JvmField val a: g_2,
    @JvmField val b: Ft.c_2,
) {
    @JvmField val c = Any()
}
