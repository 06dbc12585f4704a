// media3's binary searches over sorted arrays (Util.binarySearchCeil).
package mediautil

import androidx.media3.common.util.Util

object ArraySearch {
    /**
     * The index of the first element above [value] (or equal to it when [inclusive]); the array
     * size when there is none.
     */
    @JvmStatic
    fun ceilIndex(array: LongArray, value: Long, inclusive: Boolean): Int =
        Util.binarySearchCeil(array, value, inclusive, false)
}
