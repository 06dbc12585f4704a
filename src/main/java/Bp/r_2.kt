/*
 * Slots of the main screen's frame under one shrunk name (Bp.r_2), picked by [kind]:
 * 11, the tab bar's items (a RowScope slot): one util.drawBadge for each tab the client's subscriptions bring, school
 * content the FEED and EVENTS tabs, Rooms the classrooms and messages tabs, MORE always; the Rooms badges give the
 * counts; a tap sends the tab to [onTabClick];
 * 2, the scaffold's content (a PaddingValues slot): the selected tab's content inside the scaffold's padding.
 */
package Bp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.badges.MainScreenState
import app.chat.badges.TabKind
import com.branelor.app.R

internal class r_2 private constructor(
    @JvmField val kind: Int,
    private val state: MainScreenState,
    private val onTabClick: bt.l_2<Any?, Any?>?,
    private val content: m0.b_2?,
) : (Any?, Composer, Int) -> Unit {
    constructor(kind: Int, state: MainScreenState, onTabClick: bt.l_2<Any?, Any?>) : this(kind, state, onTabClick, null)

    constructor(state: MainScreenState, content: m0.b_2) : this(2, state, null, content)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            11 -> tabItems(scope as RowScope, composer)
            else -> screenContent(scope as PaddingValues, composer)
        }
    }

    private fun tabItems(rowScope: RowScope, composer: Composer) {
        val badges = state.rooms?.roomsBadges
        for (tab in TabKind.entries) {
            val shown = when (tab) {
                TabKind.FEED, TabKind.EVENTS -> state.media != null
                TabKind.ROOMS, TabKind.MESSAGES -> state.rooms != null
                TabKind.MORE -> true
            }
            if (!shown) continue
            val count = when (tab) {
                TabKind.FEED -> badges?.feedCount ?: 0
                TabKind.ROOMS -> badges?.classroomsCount ?: 0
                TabKind.MESSAGES -> badges?.messagesCount ?: 0
                else -> 0
            }
            val onClick = object : bt.a_2 {
                override fun invoke(): Any? = onTabClick!!.invoke(tab)
            }
            val label: @Composable () -> String = { stringResource(tabLabel(tab)) }
            @Suppress("UNCHECKED_CAST")
            val text = (label as (Composer, Int) -> String).invoke(composer, 0)
            composer.startMovableGroup(tab.ordinal, tab)
            util.drawBadge(rowScope, tab == state.activeTab, onClick, tab.ordinal, tab.ordinal, count, text, null, composer, 0)
            composer.endMovableGroup()
        }
    }

    private fun screenContent(padding: PaddingValues, composer: Composer) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().padding(padding)) { content!!.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun tabLabel(tab: TabKind): Int = when (tab) {
        TabKind.FEED -> R.string.tab_feed
        TabKind.EVENTS -> R.string.tab_events
        TabKind.ROOMS -> R.string.string_003e
        TabKind.MESSAGES -> R.string.tab_messages
        TabKind.MORE -> R.string.tab_more
    }
}
