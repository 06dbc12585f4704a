package app.auth2

import android.content.Intent
import com.branelor.app.main.activity.MainActivity
import extensions.orFalse
import io.melrozo.mobilesdk.exceptions.AuthorizationException
import auth.AuthorizationResult

class ExchangeAuthCodeContinuation(
    private val intent: Intent,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        try {
            // Only an intent carrying the logged-in extra starts an exchange; missing extras count
            // as false.
            if (intent.extras?.containsKey("io.melrozo.mobilesdk.logged_in").orFalse()) {
                val authManager = activity.melroZoHelper
                val authService = authManager.authRepository
                // The service exchanges the code off the main thread and keeps the tokens it gets.
                val state = authService.handleRedirect(intent)
                // The ID token signs the user in (LoginWithFusionUseCase makes it the bearer token); its claims name the user's roles.
                val result = AuthorizationResult(idToken = state.idToken, user = state.idToken?.let(::idTokenUser))
                // The result reaches the view model only when the exchange returns without
                // throwing.
                activity.mainViewModel.onAction(AuthResultEvent(authResult = result))
            }
        } catch (e: AuthorizationException) {
            val logger = timber.log.Timber.Forest
            logger.tag("FUSION AUTH")
            logger.e(e, "Failed to exchange authorization code")
        }
    }
}
