package app.auth2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs once when the startup screen is shown (a LaunchedEffect block): starts its view model. */
class StartupTask(
    private val context: Context,
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.start(context)
}
