package auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The sign-in screen's view model. A tap on the screen's button asks for a sign-in; the screen's
 * effect starts it with the identity provider from its activity. The sign-in comes back to
 * MainActivity, which exchanges its auth code and signs the user in.
 */
class SignInViewModel : ViewModel() {
    private val requests = Channel<Unit>(Channel.CONFLATED)

    /** One item for each tap that has not started a sign-in yet; taps made meanwhile count once. */
    val signInRequests: Flow<Unit> = requests.receiveAsFlow()

    fun onSignInClick() {
        requests.trySend(Unit)
    }
}
