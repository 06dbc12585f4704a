package app.auth2

import android.content.Context
import app.snackbar.SnackbarController
import com.branelor.app.R
import com.branelor.app.main.activity.MainActivity
import result.Failure
import kotlin.coroutines.Continuation

/*
 * The actions of the main screen's one-shot events (ScreenLambda kind 0), each run once when its
 * event is triggered. The last parameter is the continuation slot of the decompiled call sites,
 * which pass null.
 */

/** Opens what a navigation event asks for: the terms of use, the language picker or the info-updated notice. */
class SplashResultHandler(
    private val navigate: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        navigate()
    }
}

typealias SecondaryResultHandler = SplashResultHandler

typealias TertiaryResultHandler = SplashResultHandler

/**
 * Shows a failed load as an error snackbar whose action loads again. With nobody signed in, the
 * load failed for want of a sign-in: the sign-in screen (FusionLoginFragment) opens over the main
 * screen, once, and no failure is shown.
 */
class ContextResultHandler(
    private val context: Context,
    private val snackbar: SnackbarController,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val navController = (context as? MainActivity)?.navController
        if (navController != null && viewModel.authUserUseCase.execute() is Failure) {
            if (navController.currentDestination?.id != R.id.fusionLoginFragment) navController.navigate(R.id.fusionLoginFragment)
            return
        }
        ShowErrorSnackbarContinuation(context, snackbar, viewModel)()
    }
}
