/*
 * The main screen's frame under the name the first commit's navigation calls it by (mainui.TopScaffold), handed on
 * to the first commit's own chain, util.RequireLogin -> ScreenContent -> TopScaffold -> drawBadge: the tab bar under
 * the selected tab's content, drawn once the client's subscriptions are known, with the state's one-shot signals (a
 * push target to open, the class-detail navigation, the Rooms session-expired notice). [onTabSelected] hears a tap on
 * the tab shown already (a reselection).
 */
package mainui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.chat.badges.TabKind
import main.MainViewModel
import notification.NotificationTarget

@Composable
internal fun TopScaffold(
    onTabSelected: (TabKind) -> Unit,
    navigateToNotification: (NotificationTarget) -> Unit,
    navigateToGlobalMessages: () -> Unit,
    viewModel: MainViewModel,
    content: @Composable () -> Unit,
) {
    val slot = rememberComposableLambda(-1460530373, true, content)
    util.RequireLogin(
        object : bt.l_2<Any?, Any?> {
            override fun invoke(tab: Any?): Any? = onTabSelected(tab as TabKind)
        },
        object : bt.l_2<Any?, Any?> {
            override fun invoke(target: Any?): Any? = if (target is NotificationTarget) navigateToNotification(target) else Unit
        },
        object : bt.a_2 {
            override fun invoke(): Any? = navigateToGlobalMessages()
        },
        viewModel,
        slot,
        currentComposer,
        0,
    )
}
