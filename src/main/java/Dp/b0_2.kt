/*
 * The main screen's bottom-bar slot (Dp.b0_2, kind 2): the tab bar (util.TopScaffold), where a tap on the tab shown
 * already goes to [onSelectedTabClick] (a reselection) and a tap on another tab makes it the active one (OnTabClicked
 * to the view model through [onEvent]).
 */
package Dp

import androidx.compose.runtime.Composer
import app.chat.badges.MainScreenState
import app.chat.badges.OnTabClicked
import app.chat.badges.TabKind

internal class b0_2(
    private val state: MainScreenState,
    private val onSelectedTabClick: bt.l_2<Any?, Any?>,
    private val onEvent: bt.l_2<Any?, Any?>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    private val onTabClick = object : bt.l_2<Any?, Any?> {
        override fun invoke(tab: Any?): Any? {
            if (tab == state.activeTab) onSelectedTabClick.invoke(tab) else onEvent.invoke(OnTabClicked(tab as TabKind))
            return Unit
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        util.TopScaffold(state, onTabClick, null, composer, 0)
    }
}
