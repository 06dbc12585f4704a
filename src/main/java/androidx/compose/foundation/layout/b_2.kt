@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's BoxScopeInstance under its shrunk holder name (b_2.a): the scope Box content aligns in.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: BoxScopeCalls = BoxScopeCalls
}

/** The Box scope with its align modifier in the compiled call form (a: modifier aligned to alignment inside the Box). */
object BoxScopeCalls : BoxScope by BoxScopeInstance {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}
