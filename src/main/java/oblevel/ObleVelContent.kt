/*
 * The thread settings screen of ObleVelFragment: a back bar over the rows to mute, hide and (for
 * threads that allow it) archive the thread, and a switch for its automatic translation. Each change is confirmed in a dialog first, except
 * showing a hidden thread again; the view model's toast slot is shown once and then cleared.
 */
package oblevel

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.oblevel.AnswerTextWatcher
import app.oblevel.ChannelEvent
import app.oblevel.ChannelInfoState
import app.oblevel.ChannelInfoViewModel
import app.oblevel.DateTimeViewHolder
import app.oblevel.MessageEvent
import app.oblevel.MessageListEvent
import app.ui.ChannelTitle
import app.ui.components.NavigationBackButton

@Composable
fun ObleVelContent(fragment: Fragment) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[ChannelInfoViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // 0 archive, 1 hide, 2 mute or unmute: the dialog that is open, null when none is.
    val openDialog = remember { mutableStateOf<Int?>(null) }

    LaunchedEffect(state.showMessageToast) {
        val toast = state.showMessageToast
        if (toast is ChannelTitle) {
            Toast.makeText(context, toast.messageId, Toast.LENGTH_SHORT).show()
            viewModel.onEvent(MessageListEvent)
        }
    }

    val muteTitle = if (state.isChannelMuted) R.string.app_strings_thread_mute_unmute_title else R.string.app_strings_thread_mute_mute_title
    Column(Modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = { fragment.findNavController().popBackStack() })
        SettingsRow(stringResource(muteTitle)) { openDialog.value = 2 }
        if (state.hideResourcePair.isValid()) {
            SettingsRow(stringResource(state.hideResourcePair.title)) {
                // A hidden thread is shown again at once; hiding asks first.
                if (state.channel.hidden == true) viewModel.onEvent(ChannelInfoState) else openDialog.value = 1
            }
        }
        if (state.isArchiveThreadVisible) {
            SettingsRow(stringResource(R.string.archive_unarchive_message)) { openDialog.value = 0 }
        }
        // Automatic translation of the thread's messages for the signed-in member, switched at once.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { viewModel.onEvent(AnswerTextWatcher(!state.isAutoTranslateEnabled)) }
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Auto-translate", Modifier.weight(1f))
            Switch(checked = state.isAutoTranslateEnabled, onCheckedChange = { viewModel.onEvent(AnswerTextWatcher(it)) })
        }
        HorizontalDivider()
    }

    when (openDialog.value) {
        0 -> ConfirmDialog(
            title = stringResource(R.string.thread_is_archived_title),
            text = stringResource(R.string.archive_unarchive_message),
            button = stringResource(R.string.archive_unarchive_message),
            onDismiss = { openDialog.value = null },
        ) { viewModel.onEvent(ChannelEvent) }
        1 -> ConfirmDialog(
            title = stringResource(state.hideResourcePair.title),
            text = stringResource(state.hideResourcePair.description),
            button = stringResource(state.hideResourcePair.button),
            onDismiss = { openDialog.value = null },
        ) { viewModel.onEvent(DateTimeViewHolder) }
        2 -> {
            val muted = state.isChannelMuted
            ConfirmDialog(
                title = stringResource(muteTitle),
                text = stringResource(if (muted) R.string.app_strings_thread_mute_unmute_details else R.string.app_strings_thread_mute_mute_details),
                button = stringResource(if (muted) R.string.app_strings_thread_mute_unmute_button else R.string.app_strings_thread_mute_mute_button),
                onDismiss = { openDialog.value = null },
            ) {
                // Option 0 unmutes; option 1 mutes until it is turned off again.
                viewModel.onEvent(MessageEvent(if (muted) 0 else 1))
            }
        }
        else -> Unit
    }
}

@Composable
private fun SettingsRow(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
    HorizontalDivider()
}

@Composable
private fun ConfirmDialog(title: String, text: String, button: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm()
            }) { Text(button) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.app_strings_thread_settings_back_button)) }
        },
    )
}
