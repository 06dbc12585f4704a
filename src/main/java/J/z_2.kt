// Foundation's lazy grid span scope (LazyGridItemSpanScope, the receiver of a grid item's span lambda) and the boxing of
// a packed GridItemSpan, under their shrunk names (J.z_2, J.d_2).
package J

import androidx.compose.foundation.lazy.grid.GridItemSpan

typealias z_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span packed as a long (Id.Y1_2.g: its line span), boxed. */
fun d_2(packed: Long): GridItemSpan = GridItemSpan(packed.toInt())
