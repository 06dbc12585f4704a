/*
 * Computes a byte budget on every invoke, reading the large or normal memory class in megabytes
 * according to the largeHeap flag.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Returns the maximum allotted size in bytes as a fraction of this application's memory class.
 */
class MemoryBudget(
    private val fraction: Double,
    private val context: Context,
) : () -> Long {

    override fun invoke(): Long {

        val memoryClass: Int = try {
            val activityManager = context.getSystemService(ActivityManager::class.java)!!

            val isLargeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (ignored: Exception) {
            // Any exception, including a null service tripping the !!, falls back to 256.
            256
        }

        val memoryBytes = memoryClass * 1024L * 1024L

        // With fraction 0.25 and memory class 256: 256 × 1048576 = 268435456 bytes, times 0.25
        // gives 67108864.
        return (fraction * memoryBytes).toLong()
    }
}
