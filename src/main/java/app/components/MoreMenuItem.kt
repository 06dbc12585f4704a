// The More menu's row (MoreItemsContent kind 0 calls it with its composer): the title, tapped as a whole.
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.more.MoreItemType

fun MoreMenuItem(
    icon: String?,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    type: MoreItemType,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = { MoreMenuRow(title, onClick, modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun MoreMenuRow(title: String, onClick: () -> Unit, modifier: Modifier) {
    Text(
        text = title,
        style = MaterialTheme.typography.bodyLarge,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
