package app.chat.util3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat.util4.RequestEffects
import de.palm.composestateevents.StateEvent

/** Pieces of the settings-style screens, for callers that pass their composer themselves. */
object SettingsItems {
    /** Runs [action] once each time [event] is triggered, then [onConsumed]. */
    fun requestItem(event: StateEvent, onConsumed: Function0<*>, action: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        RequestEffects.register(event, onConsumed, action, composer)
    }

    /**
     * One choice of a single-choice list: a radio button, [title] over [subtitle], and [icon] when
     * given; tapping the row calls [onClick].
     */
    fun optionItem(
        selected: Boolean, title: String, subtitle: String, icon: ImageVector?, onClick: Function0<*>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val item: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().selectable(selected = selected, onClick = { onClick() }).padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Column(Modifier.weight(1f).padding(start = 16.dp)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
                if (icon != null) Icon(icon, contentDescription = null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
