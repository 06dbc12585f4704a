package app.messages.selected

class ActionHandlerLambda(private val viewModel: SelectedMessageViewModel, private val kind: Int) : (Mr.d_2) -> Unit {
    public override fun invoke(action: Mr.d_2) {
        // Whatever kind holds, the action is posted as a HandleMessageAction event.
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
