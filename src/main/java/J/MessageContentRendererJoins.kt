// The columns of MessageContentRenderer kind 2's grid (J.b_2, foundation's GridCells made without arguments): held
// nowhere, and no file constructs kind 2, so making it fails.
package J

import androidx.compose.foundation.lazy.grid.GridCells

fun b_2(): GridCells = throw IllegalStateException("J.b_2 has no body")
