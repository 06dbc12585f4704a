/*
 * Draws one row of a multi-choice list inside the composer the caller passes in, rather than from
 * a composable call site. The row holds an optional round picture, a column of texts and a check
 * box. Both a tap on the row and a change of the check box go to onClick, and the checked state
 * comes only from selected.
 */
package app.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

/**
 * A row of a multi-choice list for callers that pass their composer themselves: picture (when
 * [imageUrl] is set), title, label and subtitle, and a check box showing [selected]. A tap on the
 * row calls [onClick]. Bit 4 of [defaults] leaves [modifier] at its default.
 */
fun SelectableListItem(
    title: String, subtitle: String?, label: String?, selected: Boolean, modifier: Modifier?, imageUrl: String?,
    onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) {
    // The modifier is chosen inside this lambda. With defaults = 16, a passed modifier is ignored.
    // With defaults = 0 and a null modifier, the plain Modifier is used.
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val imageLoader = SingletonImageLoader.get(context)
        Row(
            modifier = (if (defaults and 16 != 0) Modifier else modifier ?: Modifier)
                .fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty address draws no picture, so the texts start at the row's padding.
            if (!imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                )
            }
            // Weight 1 gives the texts all the width the picture and check box leave, which keeps
            // the check box at the row's end.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                // The label is drawn above the subtitle, and each one is left out when it is null
                // or empty.
                if (!label.isNullOrEmpty()) Text(label, style = MaterialTheme.typography.labelMedium)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            // The new checked value is thrown away, so the box only changes when the caller passes
            // a new selected.
            Checkbox(checked = selected, onCheckedChange = { onClick() })
        }
    }
    // The lambda runs as a function of composer and changed flags, with 0 for the flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
