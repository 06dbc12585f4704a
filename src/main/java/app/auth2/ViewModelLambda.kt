package app.auth2

/** The startup screen's permission answer (kind 0) handed to its view model. */
class ViewModelLambda(private val viewModel: ScreenViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            else -> viewModel.onPermissionResult(granted)
        }
    }
}
