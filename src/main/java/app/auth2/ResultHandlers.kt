package app.auth2

import android.content.Context
import app.snackbar.SnackbarController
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

/** Shows a failed load as an error snackbar whose action loads again. */
class ContextResultHandler(
    private val context: Context,
    private val snackbar: SnackbarController,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ShowErrorSnackbarContinuation(context, snackbar, viewModel)()
    }
}
