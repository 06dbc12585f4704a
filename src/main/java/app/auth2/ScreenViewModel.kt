package app.auth2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.branelor.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import prompts.PromptState

/**
 * The startup screen's state: on start it asks for the notification permission when it is not
 * granted yet, and shows the screen's content once the user has answered (or it was granted).
 */
class ScreenViewModel : ViewModel() {

    private val mutableUiState = MutableStateFlow(ScreenUiState())
    val uiState: StateFlow<ScreenUiState> = mutableUiState.asStateFlow()

    /** Run once when the screen is first shown. */
    fun start(context: Context) {
        if (hasNotificationPermission(context)) {
            showContent()
        } else {
            mutableUiState.update {
                it.copy(
                    prompt = PromptState(
                        visible = true,
                        title = context.getString(R.string.permission_not_enabled),
                        message = context.getString(R.string.permission_not_enabled),
                        confirmLabel = context.getString(R.string.ok),
                        dismissLabel = context.getString(android.R.string.cancel),
                    ),
                )
            }
        }
    }

    /** The permission request's answer, from the system dialog or from the app settings. */
    fun onPermissionResult(@Suppress("UNUSED_PARAMETER") granted: Boolean) = showContent()

    fun dismissPrompt() = showContent()

    private fun showContent() = mutableUiState.update {
        it.copy(isReady = true, animationKey = it.animationKey + 1, prompt = it.prompt.copy(visible = false))
    }

    companion object {
        fun hasNotificationPermission(context: Context): Boolean =
            Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
