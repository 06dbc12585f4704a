// Foundation's LazyVerticalGrid under the shrunk holder Fk.b_2 (l), in the compiled call form MessageContentRenderer
// kind 2 uses: a set bit of [defaults] (bits 1 to 7) leaves that argument at its default; [content] fills the grid's scope.
package Fk

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Arguments come in the compiled default-argument form: bit n of defaults marks parameter n as
 * omitted, with bit 0 for columns, which is always used as given; content receives the
 * LazyGridScope as an untyped receiver.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b_2.l(
    columns: GridCells,
    modifier: Modifier?,
    state: LazyGridState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // A clear bit means the caller supplied the argument; e.g. defaults = 4 (bit 2 set) makes
    // given(2) false, so state is ignored and rememberLazyGridState() is used, while a null
    // supplied value also falls back to the default.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // The lambda is cast to its compiled (Composer, Int) shape and run in the caller's composer
    // with changed flags 0.
    val body: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns = columns,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            state = if (given(2) && state != null) state else rememberLazyGridState(),
            contentPadding = if (given(3) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
            horizontalArrangement = if (given(5) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
            userScrollEnabled = if (given(7)) userScrollEnabled else true,
        ) { content(this) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
