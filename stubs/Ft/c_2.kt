// Coil 3's RealWeakMemoryCache (internal to Coil) under its shrunk name (Ft.c_2): images held by weak
// reference, several per key. [kind] and [flag] are the shrinker's constructor tag.
package Ft

import i5.b_2
import i5.f_2
import java.lang.ref.WeakReference

class c_2(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) {
    @JvmField val C: LinkedHashMap<b_2, ArrayList<f_2>> = LinkedHashMap()
    private var operationsSinceCleanUp = 0

    /** Holds [image] weakly under [key]; the list stays sorted largest first. */
    fun n(key: b_2, image: X4.j_2, extras: Map<String, Any>, size: Long) {
        val values = C.getOrPut(key) { ArrayList() }
        val existing = values.indexOfFirst { it.a.get() === image }
        if (existing >= 0) {
            values[existing] = f_2(WeakReference(image), extras, size)
        } else {
            val index = values.indexOfFirst { size >= it.c }.let { if (it < 0) values.size else it }
            values.add(index, f_2(WeakReference(image), extras, size))
        }
        if (++operationsSinceCleanUp >= CLEAN_UP_INTERVAL) f()
    }

    /** Drops the entries whose image was collected, and the keys left empty. */
    fun f() {
        operationsSinceCleanUp = 0
        val iterator = C.values.iterator()
        while (iterator.hasNext()) {
            val values = iterator.next()
            values.removeAll { it.a.get() == null }
            if (values.isEmpty()) iterator.remove()
        }
    }

    private companion object {
        const val CLEAN_UP_INTERVAL = 10
    }
}
