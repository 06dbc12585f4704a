/*
 * The thread settings of ObleVelFragment: the fragment's content (ObleVelContent, the app theme over a scaffold whose
 * body is the first commit's ScreenContentLambda case 23, which calls the screen as lq.a_2.f) and the screen
 * (ObleVelScreen): a bar with the back button (TextButtonContent) over the first commit's CardContent, the mute
 * section, the hide and archive options and their dialogs on the view model's state, with the mute menu's options.
 * The view model's toast slot is shown once and then cleared.
 */
package oblevel

import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.fragment.app.Fragment
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.chat.navigation.M2_2
import app.classroom.info.ScreenContentLambda
import app.messages.ui.AnimationSpecs
import app.oblevel.CardContent
import app.oblevel.ChannelInfoViewModel
import app.oblevel.MessageListEvent
import app.oblevel.ObleVelState
import app.oblevel.TextButtonContent
import app.theme.AppTheme
import app.ui.ChannelTitle
import composablelambdas.ComposableLambdas

@Composable
fun ObleVelContent(fragment: Fragment) {
    AppTheme.Content(ComposableLambdas.rememberLambda(-1391862519, ObleVelPage(fragment), currentComposer), currentComposer, 384)
}

/** The fragment's page: a full-width scaffold whose body is ScreenContentLambda case 23 (the settings screen). */
private class ObleVelPage(private val fragment: Fragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        M2_2.a(Modifier.fillMaxWidth(), null, null, null, null, 0, AnimationSpecs.backgroundColor, 0L, null,
            ComposableLambdas.rememberLambda(-1052471384, ScreenContentLambda(fragment, 23), composer), composer, 806879238, 446)
    }
}

/** The settings screen of the fragment shown: [onNavigateBack] leaves it. */
@Composable
fun ObleVelScreen(onNavigateBack: () -> Unit, modifier: Modifier) {
    val fragment = LocalFragment.current
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[ChannelInfoViewModel::class.java] }
    val context = LocalContext.current
    // The card reads the view model's state through a state of its own, set whenever the view model's changes.
    val state = remember(viewModel) { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { state.value = it } }
    // The mute menu open, and the mute, hide and archive dialogs.
    val menuExpanded = remember { flag() }
    val muteDialog = remember { flag() }
    val hideDialog = remember { flag() }
    val archiveDialog = remember { flag() }
    val options = stringArrayResource(R.array.thread_mute_options).toList()
    val picked = options.getOrElse(state.value.muteSelectedOption) { options[0] }

    LaunchedEffect(state.value.showMessageToast) {
        val toast = state.value.showMessageToast
        if (toast is ChannelTitle) {
            Toast.makeText(context, toast.messageId, Toast.LENGTH_SHORT).show()
            viewModel.onEvent(MessageListEvent)
        }
    }
    val card = remember(viewModel, picked, options) {
        CardContent(viewModel, picked, options, state, menuExpanded, muteDialog, hideDialog, archiveDialog)
    }
    Scaffold(
        modifier = modifier,
        topBar = { Row { TextButton(onClick = onNavigateBack, content = TextButtonContent) } },
    ) { padding -> card.invoke(padding, currentComposer, 0) }
}

/** A remembered flag as the first commit's menu rows keep it (e0.c0_2), false at first. */
private fun flag(): MutableState<Boolean> = StateFlag(mutableStateOf(false))

private class StateFlag(state: MutableState<Boolean>) : e0.c0_2<Boolean>, MutableState<Boolean> by state
