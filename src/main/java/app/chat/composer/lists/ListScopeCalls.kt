/*
 * The calls MessageListLambda makes on the lazy list's scope, read as `ListScope.addItems` / `ListScope.addItem`
 * (the file imports this value; its type name ListScope stays the package's typealias of LazyListScope).
 */
package app.chat.composer.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The calls that add rows to a lazy list. */
object ListScopeItems {
    /** [count] rows, each drawn by [renderer] (a ListItemRenderer) with its index. */
    fun addItems(scope: LazyListScope, count: Int, renderer: @Composable LazyItemScope.(Int) -> Unit) {
        scope.items(count, itemContent = renderer)
    }

    /** One row drawn by [content]. */
    fun addItem(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) {
        scope.item(content = content)
    }
}

val ListScope: ListScopeItems get() = ListScopeItems
