package app.auth2

/** A startup-screen view-model action without arguments; kind 4 dismisses the prompt. */
class ViewModelActionLambda(private val viewModel: ScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.dismissPrompt()
        }
    }
}
