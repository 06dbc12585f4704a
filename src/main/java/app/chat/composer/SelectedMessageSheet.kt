package app.chat.composer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import app.chat.ui5.ChatComposables
import app.util.findComponentActivity
import com.branelor.attachments.ui.models.AttachmentUI
import androidx.navigation.Navigation
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.reactions.ReactionIcons
import app.messages.ReportReason
import app.messages.selected.HandleMessageAction
import app.messages.selected.Initialize
import app.messages.selected.OnDismissConsumedEvent
import app.messages.selected.OnDismissEvent
import app.messages.selected.ReportMessageViewModel
import app.messages.selected.SelectedMessageViewModel
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContentTriggered
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.ui.common.state.messages.CustomAction
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import java.util.Date

/**
 * The sheet a long-pressed message opens over the thread: the reactions to pick (a picked one of the
 * user's own is taken back) and the message's options from the selected-message view model (keyed
 * by the message and the press, [pressId]). A tapped option goes through the view model's
 * HandleMessageAction; the picked action is carried out on the chat client and the sheet asks to
 * close, which reaches [onDismiss]. Report turns the sheet into the report-reason form (ReportReasonContent); its reason and comments go to
 * the school platform (ReportMessageViewModel) and the sheet closes once the platform took the report. Withdraw report
 * takes the user's report back on the platform (ReportMessageViewModel.withdraw).
 */
@Composable
fun SelectedMessageSheet(item: MessageItemState, pressId: Int, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val view = LocalView.current
    // Built by the app's view-model component (the activity's Hilt factory), held by the thread screen.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val factory = HiltViewModelFactory(context, (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
    val viewModel: SelectedMessageViewModel = viewModel(key = "selected-message-${item.message.id}-$pressId", factory = factory)
    val reportViewModel: ReportMessageViewModel = viewModel(key = "report-message-${item.message.id}-$pressId", factory = factory)
    val state by viewModel.state.collectAsState()
    val reported by reportViewModel.reported.collectAsState()
    var reporting by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel, state.currentUser?.id) {
        if (state.currentUser != null) viewModel.onEvent(Initialize(item))
    }
    LaunchedEffect(state.onMessageAction) {
        val picked = state.onMessageAction as? StateEventWithContentTriggered ?: return@LaunchedEffect
        if ((picked.content as CustomAction).extraProperties["option"] == "report") {
            reporting = true
            return@LaunchedEffect
        }
        if ((picked.content as CustomAction).extraProperties["option"] == "withdraw_report") reportViewModel.withdraw((picked.content as CustomAction).message)
        runMessageOption(view, picked.content as CustomAction)
        viewModel.onEvent(OnDismissEvent)
    }
    LaunchedEffect(reported) {
        if (reported == true) viewModel.onEvent(OnDismissEvent)
    }
    LaunchedEffect(state.onDismiss) {
        if (state.onDismiss == StateEvent.Triggered) {
            viewModel.onEvent(OnDismissConsumedEvent)
            onDismiss()
        }
    }
    if (reporting) {
        // The first commit's report form (title, reasons, additional information, submit) in the sheet's column.
        val form = remember(reportViewModel) {
            ReportReasonContent(false, { reason: ReportReason, comments: String -> reportViewModel.report(item.message, reason, comments) })
        }
        Column(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground).padding(vertical = 16.dp)) {
            form(this, currentComposer, 0)
        }
        return
    }
    val reactions = ReactionIcons(0)
    Column(modifier.fillMaxWidth().background(ChatTheme.colors.barsBackground).padding(vertical = 8.dp)) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            reactions.types.forEach { type ->
                val own = item.message.ownReactions.any { it.type == type }
                IconButton(onClick = { toggleReaction(item.message, type, own); viewModel.onEvent(OnDismissEvent) }) {
                    Icon(reactions.icon(type, own), contentDescription = type, tint = ChatTheme.colors.primaryAccent)
                }
            }
        }
        state.messageOptions.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.onEvent(HandleMessageAction(option.action)) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(option.iconResId), contentDescription = null, tint = option.iconColor, modifier = Modifier.size(20.dp))
                Text(stringResource(option.title), color = option.titleColor, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}

/** The reaction of the signed-in user: [type] is added (in place of their other one), or taken back when [own]. */
private fun toggleReaction(message: Message, type: String, own: Boolean) {
    val chat = ChatClient.instance()
    if (own) chat.deleteReaction(message.id, type, message.cid).enqueue()
    else chat.sendReaction(Reaction(messageId = message.id, type = type), enforceUnique = true, cid = message.cid).enqueue()
}

/**
 * Carries out a message option of the sheet (its "option" extra): copies, pins or unpins, resends or deletes the
 * message, or opens its thread (the thread screen with the message as the parent) to reply in. Download saves the
 * message's first file to Downloads through the system download manager.
 */
private fun runMessageOption(view: View, action: CustomAction) {
    val chat = ChatClient.instance()
    val message = action.message
    when (action.extraProperties["option"]) {
        "thread_reply" -> Navigation.findNavController(view).navigate(
            R.id.actionUserMetaDataToMessageThreadFragment,
            bundleOf("channel_id" to message.cid, "parent_message_id" to message.id),
        )
        "copy" -> (view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("message", message.text))
        "pin" -> chat.updateMessage(
            if (message.pinned) message.copy(pinned = false, pinnedAt = null, pinnedBy = null)
            else message.copy(pinned = true, pinnedAt = Date(), pinnedBy = chat.getCurrentUser()),
        ).enqueue()
        "resend" -> chat.sendMessage(message.cid.substringBefore(":"), message.cid.substringAfter(":"), message, isRetrying = true).enqueue()
        "delete" -> chat.deleteMessage(message.id).enqueue()
        "download" -> message.attachments.firstOrNull()?.let { file ->
            val name = file.name ?: file.title ?: message.id
            val attachment = AttachmentUI(fileName = name, url = file.assetUrl ?: file.imageUrl.orEmpty(), mimeType = file.mimeType.orEmpty())
            ChatComposables.downloadAttachment(attachment, findComponentActivity(view.context)!!)
        }
    }
}
