@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose's Constraints (a packed Long) under its shrunk holder name (s1.a_2): its bounds read from the packed value.
package s1

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** hasBoundedWidth */
    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** maxHeight */
    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    /** maxWidth */
    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    /** minWidth */
    @JvmStatic
    fun k(constraints: Long): Int = Constraints(constraints).minWidth
}
