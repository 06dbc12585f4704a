@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/* Compose's TextUnit as app/chat/util3/ChatUtilsKt.kt builds it: sp, and its packed Long form (0 is unspecified). */
package textunits

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    fun em(value: Double): TextUnit = value.em

    /** No line height of its own: the style's. */
    @JvmStatic
    fun defaultLineHeight(): TextUnit = TextUnit.Unspecified

    /** A TextUnit of [value] in the unit [type] (TextUnitType's packed bits, 1 shl 32 for sp), packed. */
    @JvmStatic
    fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The packed form of [unit]. */
    @JvmStatic
    fun pack(unit: TextUnit): Long = if (unit == TextUnit.Unspecified) 0L else unit.packedValue
}
