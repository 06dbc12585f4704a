package app.chat.composer

import events.MessageEvent
import events.MessageEventType
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import io.getstream.log.Priority
import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger
import io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.MessageMode

/**
 * One callback type serves many sources. The kind value selects the branch and fixes the type that
 * message is cast to, so pairing a source with the wrong kind throws ClassCastException.
 */
class ChannelMessageCallback(val controller: MessageListViewModel, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(message: Any?) {
        when (kind) {
            // Kinds 0 and 2, and any kind not listed, all pass the message to controller.j.
            0 -> controller.j(message as Message)

            1 -> {
                // Kinds 1 and 5 are identical. The string set is read from q.B at call time, so
                // each call sees its current value.
                val listController = controller.b
                listController.c(
                    Or.x_2(
                        message as Message,
                        (listController.q.B as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as Set<String>,
                    ),
                )
            }

            2 -> controller.j(message as Message)

            3 -> controller.h(message as GiphyAction)

            4 -> {
                val event = message as MessageEvent?
                val type = event?.type
                // An event that is null, or has a null type, is dropped without any effect.
                if (event != null && type != null) {
                    when (type) {
                        MessageEventType.Clicked -> {
                            val clicked = controller.b.i(event.messageId)
                            // If no message matches event.messageId, the click does nothing.
                            if (clicked != null) {
                                val action = Mr.r_2(clicked)
                                // Runs the message action on the view model's coroutine scope
                                (controller.viewModelScope).launch(block = qq.g_2(controller, action, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                            }
                        }

                        MessageEventType.Long -> controller.i(
                            event.messageId,
                            event.parentId,
                        )
                    }
                }
            }

            5 -> {
                val listController = controller.b
                listController.c(
                    Or.x_2(
                        message as Message,
                        (listController.q.B as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as Set<String>,
                    ),
                )
            }

            6 -> {
                val seenMessage = message as Message
                val channelViewModel = controller.b
                // Inside a thread the comparison target is G, otherwise F. A null target never
                // matches, because Message.id is a non-null String.
                val lastLoadedMessage = channelViewModel.m().let { isInThread ->
                    if (isInThread) {
                        channelViewModel.G
                    } else {
                        channelViewModel.F
                    }
                }
                val logger = channelViewModel.h()
                // The log text, which includes message bodies, is built only when DEBUG is
                // enabled.
                if (logger.validator.isLoggable(Priority.DEBUG, logger.tag)) {
                    val isInThread = channelViewModel.m()
                    val messageId = seenMessage.id
                    val messageText = seenMessage.text
                    val lastLoadedMessageId = lastLoadedMessage?.id
                    val lastLoadedMessageText = lastLoadedMessage?.text
                    logger.delegate.log(
                        Priority.DEBUG,
                        logger.tag,
                        "[updateLastSeenMessage] isInThread: $isInThread, " +
                            "message: $messageId('$messageText'), " +
                            "lastLoadedMessage: $lastLoadedMessageId('$lastLoadedMessageText')",
                        null,
                    )
                }

                // Only an exact id match posts work to V. Any other seen message is only logged.
                if (seenMessage.id == lastLoadedMessage?.id) {
                    val matchLogger = channelViewModel.h()
                    if (matchLogger.validator.isLoggable(Priority.VERBOSE, matchLogger.tag)) {
                        matchLogger.delegate.log(
                            Priority.VERBOSE,
                            matchLogger.tag,
                            "[updateLastSeenMessage] matched(isInThread: ${channelViewModel.m()})",
                            null,
                        )
                    }
                    val readLogger = channelViewModel.h()
                    if (readLogger.validator.isLoggable(Priority.VERBOSE, readLogger.tag)) {
                        readLogger.delegate.log(
                            Priority.VERBOSE,
                            readLogger.tag,
                            "[markLastMessageRead] cid: ${channelViewModel.a}",
                            null,
                        )
                    }
                    channelViewModel.V.a(
                        Bo.b_2(
                            channelViewModel,
                            2,
                        ),
                    )
                }
            }

            7 -> controller.h(message as GiphyAction)

            8 -> {
                val pollId = message as String
                val listController = controller.b
                val client = listController.f
                // The poll lookup is keyed by the raw id string, and its result is handed to
                // Dr.e_2.
                Xr.i_2.c(client.b.f(pollId), Dr.e_2(listController, 1))
            }

            9 -> {
                val threadMessage = message as Message
                controller.i(threadMessage.id, threadMessage.parentId)
            }

            10 -> {
                val messageId = message as String
                // One limit, read from controller.b.e, feeds both log lines and the request.
                val limit = controller.b.e
                val viewModelLogger = controller.c.value as TaggedLogger
                if (viewModelLogger.validator.isLoggable(Priority.INFO, viewModelLogger.tag)) {
                    viewModelLogger.delegate.log(
                        Priority.INFO,
                        viewModelLogger.tag,
                        "[onBottomEndRegionReached] " +
                            "baseMessageId: $messageId, " +
                            "messageLimit: $limit",
                        null,
                    )
                }
                val channelViewModel = controller.b
                val logger = channelViewModel.h()
                if (logger.validator.isLoggable(Priority.DEBUG, logger.tag)) {
                    logger.delegate.log(
                        Priority.DEBUG,
                        logger.tag,
                        "[loadNewerMessages] " +
                            "baseMessageId: $messageId, " +
                            "messageLimit: $limit",
                        null,
                    )
                }

                // When offline, the call returns before any request or rejection log. The two
                // entry logs above have still been written.
                if (channelViewModel.g.d.value == ConnectionState.Offline) {
                    return
                }

                val state = channelViewModel.s.value as MessageMode

                when (state) {
                    is MessageMode.Normal -> {
                        val snapshot = channelViewModel.h.value as yo.a_2?
                        val endOfNewerMessages = (snapshot as mr.d_2?)?.H

                        // Only a flag that is present and true rejects the call. With no snapshot
                        // or no flag, the load is sent.
                        if (endOfNewerMessages != null && endOfNewerMessages.value as Boolean) {
                            val rejectLogger = channelViewModel.h()
                            if (rejectLogger.validator.isLoggable(Priority.DEBUG, rejectLogger.tag)) {
                                val current = channelViewModel.h.value as yo.a_2?
                                val currentValue = (current as mr.d_2?)?.H?.value as Boolean?
                                rejectLogger.delegate.log(
                                    Priority.DEBUG,
                                    rejectLogger.tag,
                                    "[loadNewerChannelMessages] rejected; " +
                                        "endOfNewerMessages: $currentValue",
                                    null,
                                )
                            }
                        } else {
                            val client = channelViewModel.f
                            val cid = channelViewModel.a
                            if (StreamLog.internalValidator.isLoggable(Priority.DEBUG, "Chat:Client-StatePlugin")) {
                                StreamLog.internalLogger.log(
                                    Priority.DEBUG,
                                    "Chat:Client-StatePlugin",
                                    "[loadNewerMessages] cid: $cid, messageLimit: $limit, " +
                                        "baseMessageId: $messageId",
                                    null,
                                )
                            }
                            // Enqueued without a callback, so the result is not handled in this
                            // branch.
                            Xr.n_2(
                                client.u(StatePluginLookup(2)),
                                Yq.j_2(limit, null, cid, messageId, client),
                            ).enqueue()
                        }
                    }

                    is MessageMode.MessageThread -> {
                        val endOfOlderMessagesFlow = state.b
                        val threadLogger = channelViewModel.h()
                        if (threadLogger.validator.isLoggable(Priority.DEBUG, threadLogger.tag)) {
                            threadLogger.delegate.log(
                                Priority.DEBUG,
                                threadLogger.tag,
                                "[loadNewerMessagesInThread] " +
                                    "endOfNewerMessages: ${endOfOlderMessagesFlow?.j?.value as Boolean?}",
                                null,
                            )
                        }
                        // Loading newer thread messages is off, so the flags are only read
                        val endFlow = endOfOlderMessagesFlow?.j
                        if ((endFlow == null || !(endFlow.value as Boolean)) &&
                            endOfOlderMessagesFlow != null
                        ) {
                            val loadingFlow = endOfOlderMessagesFlow.h
                            if (loadingFlow != null) {
                                loadingFlow.value as Boolean
                            }
                        }
                        // In a thread this rejection log is always written, whatever the flags
                        // hold, and no request is sent.
                        val rejectLogger = channelViewModel.h()
                        if (rejectLogger.validator.isLoggable(Priority.DEBUG, rejectLogger.tag)) {
                            rejectLogger.delegate.log(
                                Priority.DEBUG,
                                rejectLogger.tag,
                                "[loadNewerMessagesInThread] rejected; " +
                                    "endOfNewerMessages: ${endOfOlderMessagesFlow?.j?.value as Boolean?}, " +
                                    "loading: ${endOfOlderMessagesFlow?.h?.value as Boolean?}, " +
                                    "threadLoadOrderOlderToNewer: ${false}",
                                null,
                            )
                        }
                    }
                }
            }

            11 -> {
                val limit = controller.b.e
                val channelViewModel = controller.b

                val scrollToBottom = message as () -> Unit

                // Inside a thread, scrollToBottom runs at once and no load is made.
                if (!channelViewModel.m()) {
                    val state = channelViewModel.h.value as yo.a_2?
                    val endOfNewerMessages = (state as mr.d_2?)?.H

                    // When the newest messages are already present, scroll directly. Otherwise
                    // scrolling waits for the load's completion callback, which receives
                    // scrollToBottom.
                    if (endOfNewerMessages != null && endOfNewerMessages.value as Boolean) {
                        scrollToBottom()
                    } else {
                        val client = channelViewModel.f
                        val cid = channelViewModel.a
                        if (StreamLog.internalValidator.isLoggable(Priority.DEBUG, "Chat:Client-StatePlugin")) {
                            StreamLog.internalLogger.log(
                                Priority.DEBUG,
                                "Chat:Client-StatePlugin",
                                "[loadNewestMessages] cid: $cid, messageLimit: $limit, userPresence: true",
                                null,
                            )
                        }
                        Xr.n_2(
                            client.u(StatePluginLookup(7)),
                            Yq.k_2(limit, null, cid, client),
                        ).enqueue(Dr.i_2(0, scrollToBottom, channelViewModel))
                    }
                } else {
                    scrollToBottom()
                }
            }
            else -> controller.j(message as Message)

        }
    }
}
