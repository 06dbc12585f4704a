// Coil 3's memory cache size from a share of the app's memory (internal to Coil) under its shrunk name
// (i5.a_2): [percent] of the heap the system grants the app, in bytes.
package i5

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class a_2(
    private val percent: Double,
    private val context: Context,
) : () -> Long {

    override fun invoke(): Long {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        // A large heap, when the app asks for one, counts its larger class.
        val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val megabytes = when {
            manager == null -> DEFAULT_MEMORY_CLASS_MEGABYTES
            largeHeap -> manager.largeMemoryClass
            else -> manager.memoryClass
        }
        return (percent * megabytes * 1024L * 1024L).toLong()
    }

    private companion object {
        const val DEFAULT_MEMORY_CLASS_MEGABYTES = 256
    }
}
