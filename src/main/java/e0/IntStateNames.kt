// Compose runtime's MutableIntState under its shrunk name (e0.h0_2), with j its value, as decompiled composables read it.
package e0

import androidx.compose.runtime.MutableIntState

typealias h0_2 = MutableIntState

fun h0_2.j(): Int = intValue
