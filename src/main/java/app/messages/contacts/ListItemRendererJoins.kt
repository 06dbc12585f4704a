/*
 * ListItemRenderer in the form the grid list of app.account.ListContentLambda (mode 1) builds it: the
 * cell at an index draws that entry of the list through the caller's item composable. The grid passes
 * kind 1, its only kind.
 */
package app.messages.contacts

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

fun ListItemRenderer(
    items: List<*>,
    content: ComposableLambda,
    kind: Int,
): (LazyGridItemScope, Int, Composer, Int) -> Unit = { _, index, composer, _ ->
    content.invoke(items[index], composer, 0)
}
