/*
 * The measure policy of a vertical lazy list: foundation's own (the one rememberLazyListMeasurePolicy
 * builds), made with the list's state, padding, item provider, arrangement, alignment, scope,
 * graphics context and sticky-header placement; nothing reversed, no horizontal arrangement.
 */
package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

class ListMeasurePolicy(
    state: LazyListState,
    contentPadding: PaddingValues,
    itemProvider: Function0<Any?>,
    layoutInfo: Any?,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    coroutineScope: CoroutineScope,
    graphicsContext: GraphicsContext,
    stickyItemsPlacement: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val policy: (Any?, Any?) -> Any? = Class
        .forName("androidx.compose.foundation.lazy.LazyListKt\$rememberLazyListMeasurePolicy\$1\$1")
        .declaredConstructors[0]
        .also { it.isAccessible = true }
        .newInstance(
            state, true, contentPadding, false, itemProvider, verticalArrangement, null, 0,
            coroutineScope, graphicsContext, stickyItemsPlacement, horizontalAlignment, null,
        ) as (Any?, Any?) -> Any?

    /** Measures the visible items for the scope's constraints. */
    override fun invoke(scope: Any?, constraints: Any?): Any? = policy(scope, constraints)
}
