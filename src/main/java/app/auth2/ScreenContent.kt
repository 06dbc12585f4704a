package app.auth2

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarController
import app.snackbar.SnackbarHost
import de.palm.composestateevents.EventEffect
import kotlinx.coroutines.launch

/**
 * The main screen's body (ScreenLambda kind 0 draws it in its panel): the nav host [content], the
 * splash logo over it until the load succeeds, the snackbar host, and the notification permission
 * prompt with its check on start. [state] holds the MainViewModel's ViewState.
 */
class ScreenContent(
    private val content: ComposableLambda,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val snackbar: SnackbarController,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        val screenState = state.value as ViewState
        val scope = rememberCoroutineScope()
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            ViewModelEventForwarder(viewModel, 0)(granted)
        }
        LaunchedEffect(viewModel) { CheckGoogleServicesContinuation(context, viewModel)() }
        EventEffect(screenState.requestNotificationsPermission, { scope.launch { viewModel.notificationPermission() } }) {
            if (Build.VERSION.SDK_INT >= 33) permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        Box(Modifier.fillMaxSize()) {
            content(currentComposer, 0)
            // A new key restarts the logo animation each time the load is retried.
            key(screenState.restartSplashAnimationBoolean) {
                AnimatedVisibility(
                    visible = screenState.isSplashScreenVisible,
                    modifier = Modifier.align(Alignment.Center),
                    content = HomeComposables.ANIMATED_ICON,
                )
            }
            SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter), HomeComposables.ITEM_CONTENT)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)
}
