package app.chat.composer

import androidx.activity.result.ActivityResultLauncher
import app.thread.events.MessageMediaAttachmentClickEvent
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel

/** The thread's media-attachment click as the message list's event sink takes it (MediaGalleryLauncherLambda). */
fun MediaAttachmentEvent(mediaAttachmentClick: MessageMediaAttachmentClickEvent): MessageClickEvent =
    OnMessageMediaAttachmentClick(mediaAttachmentClick)

/** The message list's channel as last seen (MessageListViewModel.e()). */
fun MessageListViewModel.e(): Channel = channel

/** Launches the activity for [input] (ActivityResultLauncher.a). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
