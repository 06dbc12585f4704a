/*
 * Lazy-list item that shows the shared EmptyPlaceholder, passing null as its argument.
 */
package school

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.EmptyPlaceholder

@Composable
fun LazyItemScope.EmptyPlaceholderItem() {
    EmptyPlaceholder(null)
}
