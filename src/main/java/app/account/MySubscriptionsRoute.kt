/*
 * The my-subscriptions page as its fragment shows it (app.chat4.ChatUtilsKt.ViewModelScreen hands
 * on here): the ChannelTypeConfig view model's state on MySubscriptionsScreen, going back when the
 * view model fires closeSubscriptions.
 */
package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.subscriptions.MySubscriptionsScreen
import app.ui.event.HandleEventEffect

@Composable
fun MySubscriptionsRoute(navigateBack: () -> Unit, modifier: Modifier?, viewModel: ChannelTypeConfig?) {
    val model = viewModel ?: viewModel<ChannelTypeConfig>()
    val state by model.stateFlow.collectAsStateWithLifecycle()
    HandleEventEffect(state.closeSubscriptions, { model.consumeCloseSubscriptions() }) { navigateBack() }
    MySubscriptionsScreen(state = state, onSelect = { it?.let(model::add) }, onClosed = navigateBack, modifier = modifier ?: Modifier)
}
