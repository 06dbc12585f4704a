/*
 * Composables of the settings lists in the compiled call form their Java callers use (ListComposables,
 * SettingsActionWrapper): the composer is handed in among the arguments. TitledTabs is the messages inbox's tab
 * row, which the first commit's restart lambda app.messages.ui.ListLambda calls again.
 */
package app.chat.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import app.functions.Lambda1
import app.htmltext.ScrollableTabRow
import app.messages.ui.ListLambda
import kotlinx.collections.immutable.toImmutableList

object ChatUtils {
    /**
     * One choice of a list of labels: a radio button marked when [selected], and the label; a tap hands the
     * choice's [index] to [onChange].
     */
    @JvmStatic
    fun SelectableLabel(index: Int, changed: Int, onChange: (Any?) -> Any?, composer: Composer, label: String, selected: Boolean) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().selectable(selected = selected, onClick = { onChange(index) }).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(label, Modifier.padding(start = 8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A row of titled tabs ([tabs], their titles), [selectedTab] marked, drawn by the first commit's tab row
     * (app.htmltext.ScrollableTabRow); the picked tab's title takes [color] (a packed Color). A tap hands the
     * tab's index to [onSelect]. Recomposing it runs the first commit's ListLambda with the same arguments.
     */
    @JvmStatic
    fun TitledTabs(selectedTab: Int, tabs: List<*>, modifier: Modifier, color: Long, onSelect: Lambda1, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1289754467)
        val body: @Composable () -> Unit = {
            ScrollableTabRow(tabs.map { it.toString() }.toImmutableList(), selectedTab, { onSelect(it) }, modifier) { title, selected ->
                Text(title, color = if (selected) Color(color.toULong()) else Color.Unspecified)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(restartComposer, 0)
        restartComposer.endRestartGroup()?.updateScope { next, _ ->
            ListLambda(selectedTab, tabs, modifier, color, onSelect, changed).invoke(next, 0)
        }
    }
}
