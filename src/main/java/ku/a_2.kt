/*
 * Compose unit helpers the shrinker gathered into one holder (ku): [h] the centre of a packed
 * IntSize as a packed IntOffset, [j] a packed IntSize as a packed Size, [b] the packed IntSize of
 * a width and a height.
 */
package ku

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.toSize

object a_2 {
    private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun h(size: Long): Long = intSize(size).center.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }

    @JvmStatic
    fun j(size: Long): Long = intSize(size).toSize().packedValue

    @JvmStatic
    fun b(width: Int, height: Int): Long = IntSize(width, height).packedValue
}
