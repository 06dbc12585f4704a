/*
 * Each of the three classes holds one composable's arguments together with the changed flags of
 * the call being restarted. Invoking one with a composer calls that composable again with the same
 * arguments. The Int the composer passes is ignored. The flags sent on are the stored ones with
 * bit 0 set, run through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Restart lambdas of util's tab frame (shrunk to J6): each recomposes its composable with the arguments it was drawn
 * with: j_2 RequireLogin, k_2 ScreenContent, l_2 drawBadge.
 */
package J6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The stored arguments are RequireLogin's five, in its parameter order.
 */
internal class j_2(
    private val onSelectedTabClick: bt.l_2<Any?, Any?>,
    private val onNavigatePushNotification: bt.l_2<Any?, Any?>,
    private val onNavigateToClassDetail: bt.a_2,
    private val viewModel: B_2,
    private val content: m0.b_2,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of changed makes RequireLogin run its body instead of skipping, even when
        // every argument compares equal to the last call.
        util.RequireLogin(onSelectedTabClick, onNavigatePushNotification, onNavigateToClassDetail, viewModel, content, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * The captured modifier may be null, and it is passed on as null.
 */
internal class k_2(
    private val state: t_2,
    private val onBack: bt.l_2<Any?, Any?>,
    private val onAction: bt.l_2<Any?, Any?>,
    private val onLoginSuccess: bt.l_2<Any?, Any?>,
    private val onNavigateToReport: bt.a_2,
    private val modifier: r0.p_2?,
    private val content: m0.b_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        util.ScreenContent(state, onBack, onAction, onLoginSuccess, onNavigateToReport, modifier, content, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * Unlike j_2 and k_2, this class is public. It keeps the RowScope receiver drawBadge was called
 * on, so the restart draws into the same row.
 */
class l_2(
    private val rowScope: RowScope,
    private val selected: Boolean,
    private val onClick: bt.a_2,
    private val iconIndex: Int,
    private val unselectedIconIndex: Int,
    private val count: Int,
    private val label: String,
    private val modifier: r0.p_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The two icon indexes, count and label go back exactly as captured, so the restarted tab
        // shows what the last call showed.
        util.drawBadge(rowScope, selected, onClick, iconIndex, unselectedIconIndex, count, label, modifier, composer, updateChangedFlags(changed or 1))
    }
}
