/*
 * The sign-in screen's parts (app/chat/util3/ChatUtilsKt.kt's SignInScreen and SignInButton): the button's label, and
 * the effect that starts a sign-in with the identity provider (MelroZoHelper) from the screen's activity for each
 * request of the view model (SignInViewModel.signInRequests, one a tap).
 */
package signin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth3.MelroZoHelper
import auth.SignInViewModel
import com.branelor.app.R
import kotlinx.coroutines.CoroutineScope

object SignInContent {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_signin_button_text)) }
}

@Suppress("UNUSED_PARAMETER")
fun SignInEffect(continuation: Any?, context: Context, viewModel: SignInViewModel?): suspend CoroutineScope.() -> Unit = {
    viewModel?.signInRequests?.collect {
        val activity = context.findActivity()
        MelroZoHelper(activity).authorize(activity)
    }
}

/** The activity the screen is shown in; a fragment's context wraps it. */
private fun Context.findActivity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.findActivity()
