/*
 * Lets untyped callers run Compose's LazyLayout: the item provider and measure policy arrive as
 * plain Function0 and Function2 values, are cast to the types LazyLayout expects, and are composed
 * inside the supplied composer.
 */
package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

/** Lazy layouts for merged code that passes its composer as an argument. */
object LazyLayouts {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun layout(
        itemProvider: Function0<Any?>,
        modifier: Modifier,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda is invoked as (Composer, Int) -> Unit with the caller's composer and 0 flags.
        // The casts check only arity, so a wrong receiver or return type fails later, when
        // LazyLayout calls the function.
        val body: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider,
                modifier,
                prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
