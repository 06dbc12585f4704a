@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's BoxScopeInstance under its shrunk holder name (b_2.a): the scope Box content aligns in.
package androidx.compose.foundation.layout

object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
