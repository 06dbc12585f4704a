/*
 * The header cell of a grid list (ListContentLambda, mode 1): the header composable, in an item of its
 * own before the entries. Kind 0 is the only kind its callers make.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class GridHeaderContent(
    private val header: ComposableLambda,
    private val kind: Int,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        header.invoke(composer, 0)
    }
}
