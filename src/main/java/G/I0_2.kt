@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's RowScopeInstance under its shrunk holder name (G.I0_2.a): the scope Row content is weighted in.
package G

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object I0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}
