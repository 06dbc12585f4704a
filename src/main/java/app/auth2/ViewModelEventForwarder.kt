/*
 * Action 0 sends the value, cast to Boolean, as a notifications permission result. Any other
 * action expects Unit and resets the view model's state.
 */
package app.auth2

class ViewModelEventForwarder(
    private val viewModel: MainViewModel,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> viewModel.onAction(OnNotificationsPermissionResult(value as Boolean))
            else -> {
                value as Unit
                viewModel.resetState()
            }
        }
    }
}
