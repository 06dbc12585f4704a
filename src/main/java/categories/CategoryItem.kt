/*
 * A category row of a filter list and the divider under it, for callers that pass their composer themselves: the
 * label (with its count or note beside it) marked while selected; a tap runs [onClick].
 */
package categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [icon] 0 is none. */
fun CategoryItem(
    label: String,
    note: String,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") icon: Int,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            (modifier ?: Modifier).clickable { onClick() }.defaultMinSize(minHeight = 48.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f))
            if (note.isNotEmpty()) Text(note, Modifier.padding(horizontal = 8.dp))
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

fun CategoryDivider(modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val body: @Composable () -> Unit = { HorizontalDivider(modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
