/*
 * The sign-in screen (FusionLoginFragment's content): a sheet at the bottom with a title, a line of
 * text and the sign-in button. ChatUtilsKt.kt holds it as raw composer calls and stays out of the
 * build; this is the same screen as plain composables.
 */
package app.chat.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import auth.SignInViewModel
import app.auth3.MelroZoHelper
import com.branelor.app.R

/**
 * With no [viewModel] given, one is taken from the screen's view-model store. The sign-in starts
 * once for each tap, while the screen is shown, with the identity provider from the screen's activity.
 */
@Composable
fun SignInScreen(modifier: Modifier = Modifier, viewModel: SignInViewModel = viewModel()) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.signInRequests.collect {
            val activity = context.findActivity()
            MelroZoHelper(activity).authorize(activity)
        }
    }
    Box(modifier.fillMaxSize()) {
        SignInSheet(viewModel::onSignInClick, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun SignInSheet(onSignInClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.title_03bc), color = MaterialTheme.colorScheme.onSurface, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        Text(
            stringResource(R.string.body_0562), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        Button(onSignInClick, Modifier.fillMaxWidth().height(48.dp), shape = RoundedCornerShape(8.dp)) {
            Text(stringResource(R.string.common_signin_button_text))
        }
    }
}

/** The activity the screen is shown in; a fragment's context wraps it. */
private fun Context.findActivity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.findActivity()
