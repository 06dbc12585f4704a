/*
 * Tabs over pages in the compiled call form (composer, changed flags) that the merged composable lambdas re-call
 * it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 15): one tab per entry of [tabs]; the chosen tab's
 * page is [pages]' value for it, drawn by [page] (page value, composer), and a tap hands the tab and its index to
 * [onTabSelected].
 */
package app.panels

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.runtime.composeWith

object TabComposables {
    @JvmStatic
    fun tabbedPanel(
        tabs: List<*>, pages: Map<*, *>, onTabSelected: (Any?, Any?) -> Unit, page: (Any?, Any?) -> Unit,
        modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        var selected by remember { mutableIntStateOf(0) }
        Column(modifier ?: Modifier) {
            if (tabs.isNotEmpty()) {
                TabRow(selectedTabIndex = selected.coerceAtMost(tabs.lastIndex)) {
                    tabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = { selected = index; onTabSelected(tab, index) }) {
                            Text(tab.toString())
                        }
                    }
                }
                page(pages[tabs[selected.coerceAtMost(tabs.lastIndex)]], currentComposer)
            }
        }
    }
}
