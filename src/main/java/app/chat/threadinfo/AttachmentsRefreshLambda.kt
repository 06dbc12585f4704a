package app.chat.threadinfo

/**
 * ThreadInfoMessagesNavLambda turns this event into navigation to attachments.
 */
suspend fun AttachmentsRefreshLambda(viewModel: ThreadInfoViewModel) = viewModel.eventSender.emit(
    ThreadInfoEvent.AttachmentsRequested)
