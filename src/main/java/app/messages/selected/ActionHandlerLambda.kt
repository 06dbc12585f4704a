/*
 * Function object that turns an option click into a HandleMessageAction event sent to the given
 * view model; both kind branches send the same event, so kind does not change the result.
 */
package app.messages.selected

import io.getstream.chat.android.ui.common.state.messages.MessageAction

class ActionHandlerLambda(private val viewModel: SelectedMessageViewModel, private val kind: Int) : (MessageAction) -> Unit {
    public override fun invoke(action: MessageAction) {
        when (kind) {
            0 -> {
                viewModel.handleEvent(HandleMessageAction(action))
            }
            else -> {
                viewModel.handleEvent(HandleMessageAction(action))
            }
        }
    }
}
