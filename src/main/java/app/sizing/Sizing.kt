@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Coil's request sizes under the names the decode branch uses: a size, its precision and the target size math.
package app.sizing

import coil3.decode.DecodeUtils
import coil3.size.Scale

typealias Dimension = coil3.size.Size

object DimensionMath {
    /** The size to decode a [srcWidth] x [srcHeight] image at for [size] and [scale], at most [maxSize]: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun targetSize(srcWidth: Int, srcHeight: Int, size: Dimension, scale: Scale, maxSize: Dimension): Long {
        val dst = DecodeUtils.computeDstSize(srcWidth, srcHeight, size, scale, maxSize)
        return (dst.first.toLong() shl 32) or (dst.second.toLong() and 0xffffffffL)
    }
}
