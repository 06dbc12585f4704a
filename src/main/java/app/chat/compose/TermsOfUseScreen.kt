@file:JvmName("ChatComposables")
@file:JvmMultifileClass

package app.chat.compose

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import app.auth2.MainViewModel
import app.auth2.ScreenLambda
import app.snackbar.SnackbarHostController
import app.snackbar.SnackbarLocals

/**
 * The main screen around [content] (the nav host): runs the view model's one-shot events (terms
 * of use, language picker, info updated, load failure) and gives the screen its snackbar
 * controller. The three callbacks open what the first three events ask for.
 */
@Composable
fun TermsOfUseScreen(
    onShowTermsOfUse: () -> Unit,
    onShowLanguagePicker: () -> Unit,
    onShowInfoUpdated: () -> Unit,
    viewModel: MainViewModel,
    content: ComposableLambda,
) {
    val state = viewModel.state.collectAsState()
    val snackbar = remember { SnackbarHostController(SnackbarHostState()) }
    CompositionLocalProvider(SnackbarLocals.controller provides snackbar) {
        ScreenLambda(
            viewModel, onShowTermsOfUse, onShowLanguagePicker, onShowInfoUpdated,
            state as MutableState<*>, content,
        ).invoke(currentComposer, 0)
    }
}
