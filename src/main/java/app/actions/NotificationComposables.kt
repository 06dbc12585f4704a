/*
 * A notification list's rows (app.actions.ChatComposeRenderer kind 5): a row with notifications shows its title and
 * count and hands a tap on to onClick; a row without any shows its title, dimmed, and "0". Called with their composer
 * from the merged row lambda.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.options.NotificationItem

/**
 * NotificationRow and EmptyNotificationRow work the same way. Each one builds its row as a
 * composable lambda, casts it to Function2 and runs it on the caller's composer with changed 0, so
 * the changed argument is never read.
 */
object NotificationComposables {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NotificationRow(item: NotificationItem, onClick: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to the bare Modifier before fillMaxWidth, so callers may pass
        // null to get the plain full-width row.
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { (onClick as (Any?) -> Any?).invoke(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the width the count leaves, which pushes the
                // count to the row's end.
                Text(item.title, Modifier.weight(1f))
                // With a null count only the title is drawn; a count of 0 still shows "0" in the
                // primary colour. A tap hands the whole item to onClick, cast to (Any?) -> Any?.
                item.count?.let { Text(it.toString(), color = MaterialTheme.colorScheme.primary) }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun EmptyNotificationRow(item: NotificationItem, modifier: Modifier?, composer: Composer, changed: Int) {
        // This row has no clickable modifier, so tapping it does nothing.
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both texts use onSurfaceVariant, which dims the row against NotificationRow's
                // default title colour.
                Text(item.title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                // The "0" is a fixed string; item.count is not read here.
                Text("0", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
