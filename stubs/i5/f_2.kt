// Coil 3's weak memory cache entry (internal to Coil) under its shrunk name (i5.f_2): an image held by
// weak reference, with its extras and its size in bytes.
package i5

import java.lang.ref.WeakReference

class f_2(
    @JvmField val a: WeakReference<X4.j_2>,
    @JvmField val b: Map<String, Any>,
    @JvmField val c: Long,
)
