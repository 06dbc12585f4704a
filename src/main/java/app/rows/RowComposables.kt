/*
 * A row with an icon, a label and a trailing value, in the compiled call form (composer, changed flags) that the
 * merged composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 14); a tap calls
 * [onClick].
 */
package app.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.IconImage
import app.runtime.composeWith

object RowComposables {
    @JvmStatic
    fun labeledRow(
        onClick: () -> Unit, label: String, icon: IconImage, modifier: Modifier?, value: String,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Text(label, Modifier.weight(1f).padding(horizontal = 16.dp))
            Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }
}
