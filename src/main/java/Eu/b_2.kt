@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.coroutines' flow surrogates under their shrunk name (Eu.b_2): b stands in for a null value in channels that take no null.
package Eu

object b_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL
}
