/*
 * The span of a grid cell that takes a whole line (a loading, error or empty message across the grid). [kind] tells
 * which grid built it.
 */
package components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class FullLineSpan(@JvmField val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
