/*
 * Item content of a lazy list over a list of values, kind picking the row; every kind so far
 * (2: one user of a reaction, as the reactions sheet lists them) shows the value's text on one
 * line. Like compiled item content it skips when nothing changed.
 */
package app.lazylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ItemContent(private val items: List<*>, private val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if ((changed and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (textRow as Function3<String, Composer, Int, Unit>).invoke(items[index].toString(), composer, 0)
    }

    private companion object {
        val textRow: @Composable (String) -> Unit = { text ->
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
