/*
 * Requests the attachments screen by emitting AttachmentsRequested through the view model's event
 * sender.
 */
package app.chat.threadinfo

import app.messages.threadinfo.ThreadInfoEvent

suspend fun AttachmentsRefreshLambda(viewModel: ThreadInfoViewModel) = viewModel.eventSender.emit(
    ThreadInfoEvent.AttachmentsRequested)
