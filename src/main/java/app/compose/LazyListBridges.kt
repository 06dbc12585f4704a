/*
 * LazyListScope calls for item content held as composable-lambda objects, the form the merged
 * lambdas build with composableLambdaInstance: inside each item the object is invoked with the
 * current composer. Like LazyListScope's own defaults, no key and no content type unless given.
 */
package app.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object LazyListBridges {

    @JvmStatic
    fun item(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) =
        scope.item { content(this, currentComposer, 0) }

    @JvmStatic
    fun items(scope: LazyListScope, count: Int, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
        scope.items(count) { index -> itemContent(this, index, currentComposer, 0) }

    @JvmStatic
    fun items(
        scope: LazyListScope,
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
    ) = scope.items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun stickyHeader(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) =
        scope.stickyHeader { content(this, currentComposer, 0) }
}
