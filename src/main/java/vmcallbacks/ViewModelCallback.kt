/* A screen's tap handed to its view model (app/chat/util3/ChatUtilsKt.kt); kind 9, the sign-in button: SignInViewModel.onSignInClick. */
package vmcallbacks

import auth.SignInViewModel

class ViewModelCallback(val viewModel: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (viewModel as SignInViewModel).onSignInClick()
        }
    }
}
