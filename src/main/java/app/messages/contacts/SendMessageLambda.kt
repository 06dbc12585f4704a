/*
 * Sends a message from a thread screen, records analytics for it, and then hands an updated state
 * to the caller. It first decides whether the send is a reply-in-thread case. The message then
 * goes either to its channel or to each listed contact as a direct message. Analytics events are
 * chosen from the ChatTarget held in `k` and its `b` flag. Throughout, it reads the view model's
 * `contactsDataSource` state, never writes to it directly, and reports the new state only through
 * `callback`.
 */
package app.messages.contacts

import app.thread.events.ThreadCreatedEvent
import chat.model.MessageFile
import chat.model.SendAsDirectMessagesRequest

class SendMessageLambda(
    private val viewModel: MessageThreadViewModel
) {
    /**
     * `callback` receives a copy of the current state, and it is called only if the direct-message
     * branch did not return early.
     */
    suspend operator fun invoke(event: OnSendMessage, callback: (Any) -> Any?) {
        val message = event.sendMessage
        var isReplyMessageThread = false
        // It counts as a reply thread only when `m` is non-empty, `h` holds at least two entries
        // and `isZero` holds for `recipientType`. For example, with three entries in `h` it
        // depends only on `isZero`.
        if (getState(viewModel).m.isNotEmpty()) {
            val count =
                viewModel.contactsDataSource.value.h.size
            if (count > 1) {
                isReplyMessageThread = isZero(
                    message.recipientType
                )
            }
        }
        // For reply threads, `fetchByPair` is called with the channel cid and the state's `m`, and
        // its result is not used here.
        if (isReplyMessageThread) {
            val contactId = message.channel.cid
            val filterQuery = viewModel.contactsDataSource.value.m
            viewModel.fetchByPair
                .fetchByPair(
                    contactId = contactId,
                    filterQuery = filterQuery
                )
        }
        if (!isPositive(message.recipientType)) {
            viewModel.sendMessageUseCase.fetchByFilter(
                message.channel.cid,
                message.message
            )
        } else {
            // A contact that is null or lacks a user id gives an empty string, so the id list
            // stays as long as `h`.
            val recipientIds =
                viewModel.contactsDataSource.value.h.map { it.contact?.userId ?: "" }
            val messageText = message.message.text
            val messageAttachments = message.message.attachments.map {
                MessageFile(
                    file = it.upload,
                    fileName = it.name,
                    gifUrl = it.imageUrl,
                    mimeType = it.mimeType
                )
            }
            // The sender's id comes from the first chat user read, and it is sent along with the
            // recipients, text and mapped attachments.
            val user = viewModel.getChatUserUseCase.readFirst()
            val apiResult =
                viewModel.sendAsDirectMessagesUseCase.fetchByFilter(
                    SendAsDirectMessagesRequest(
                        recipientIds,
                        user.getUserId(),
                        messageText,
                        messageAttachments
                    )
                )
            // Nothing is tracked or updated when the direct messages were not sent
            if (unboxOrZero(apiResult) == null) {
                // Returning here skips every analytics event and the callback, so the caller sees
                // no state change.
                return
            }
        }
        if (getState(viewModel).k is app.messages.contacts.ChatTarget) {
            val target =
                viewModel.contactsDataSource.value.k as app.messages.contacts.ChatTarget
            if (target.b) {
                if (isZero(
                        message.recipientType
                    )
                ) {
                    val channelId =
                        (viewModel.contactsDataSource.value.k as app.messages.contacts.ChatTarget).a
                    // The participant count adds one for the sender, so two contacts in `h` give
                    // 3.
                    val participants =
                        viewModel.contactsDataSource.value.h.size + 1
                    val update =
                        isPositive(
                            message.recipientType
                        )
                    viewModel.analyticsTracker.trackEvent(
                        app.thread.events.ThreadCreationEvent(
                            channelId,
                            participants,
                            isReplyMessageThread,
                            update
                        )
                    )
                    // A second event, ThreadCreatedEvent, is tracked only for reply threads. Its
                    // thread id is built from the channel id passed twice around a colon.
                    if (isReplyMessageThread) {
                        val threadId =
                            qu.q_2.b0(
                                channelId,
                                ":",
                                channelId
                            )
                        val participants2 =
                            viewModel.contactsDataSource.value.h.size + 1
                        viewModel.analyticsTracker.trackEvent(
                            ThreadCreatedEvent(
                                threadId,
                                participants2,
                                true,
                                app.thread.events.ThreadCreationFlow.THREAD_CREATION_FLOW
                            )
                        )
                    }
                }
            }
        }
        // MessageSentEvent is tracked whenever `k` is a ChatTarget, whatever its `b` flag is.
        if (viewModel.contactsDataSource.value.k is app.messages.contacts.ChatTarget) {
            viewModel.analyticsTracker.trackEvent(
                app.thread.events.MessageSentEvent(
                    channelId = (viewModel.contactsDataSource.value.k as app.messages.contacts.ChatTarget).a,
                    isReply = isPositive(
                        message.recipientType
                    ),
                    participantCount = viewModel.contactsDataSource.value.h.size + 1,
                    attachmentCount = message.message.attachments.size,
                    replyInThread = isReplyMessageThread,
                    message = message.message
                )
            )
        }
        // The new state differs only in `channelTitle`, which is built from the sent message.
        callback(
            viewModel.contactsDataSource.value.copy(
                channelTitle = ChannelTitle(message)
            )
        )
    }
}
