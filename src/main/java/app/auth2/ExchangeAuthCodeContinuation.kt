package app.auth2

import android.content.Intent
import com.branelor.app.main.activity.MainActivity
import extensions.orFalse
import io.melrozo.mobilesdk.exceptions.AuthorizationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ExchangeAuthCodeContinuation(
    private val intent: Intent,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        try {
            // Only an intent carrying the logged-in extra starts an exchange; missing extras count
            // as false.
            if (intent.extras?.containsKey("io.melrozo.mobilesdk.logged_in").orFalse()) {
                val authManager = activity.authManager
                val authRepository = authManager.authRepository
                val authService = bo.d_2.b(authRepository)
                // Runs the code exchange on the service's dispatcher.
                @Suppress("UNCHECKED_CAST")
                val exchange = co.g_2(intent, authService, null) as suspend CoroutineScope.() -> bo.g_2
                val result = withContext(authService.i, exchange)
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
