/*
 * Routes one untyped callback argument to a chat controller, and the integer kind fixed at
 * construction picks the branch. Each branch casts the argument to the type its kind expects
 * (Message, MessageEvent, a poll id, a message id or a callback) and passes it to controller or to
 * controller.b, so a mismatched argument throws ClassCastException. The longer branches read state
 * from controller.b first: the seen-message branch compares against the last loaded message before
 * posting to V, and the load branches check connection and end-of-list flags before enqueueing a
 * request built through the client. Log calls are guarded, so their text is only built when the
 * level is enabled.
 */
package app.chat.composer

import events.MessageEvent
import events.MessageEventType
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message

class ChannelMessageCallback(val controller: qq.j_2, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(message: Any?) {
        // Kinds 0 and 2 and any kind outside 0 to 11 share controller.j, kinds 1 and 5 share the
        // list path, and kinds 3 and 7 share controller.h; only the kind decides which cast is
        // applied, so the caller must pass the matching type.
        when (kind) {
            0 -> controller.j(message as Message)

            1 -> {
                val listController = controller.b
                // The argument is built from the message and the current value of
                // listController.q.B, which must be a Du.L0_2 holding a Set<String>; if either
                // cast fails, the call throws before c runs.
                listController.c(
                    Or.x_2(
                        message as Message,
                        (listController.q.B as Du.L0_2).value as Set<String>,
                    ),
                )
            }

            2 -> controller.j(message as Message)

            3 -> controller.h(message as Or.g_2)

            4 -> {
                // This is a nullable cast, so a null argument or an event with no type does
                // nothing instead of throwing.
                val event = message as MessageEvent?
                val type = event?.type
                if (event != null && type != null) {
                    when (type) {
                        MessageEventType.Clicked -> {
                            // The clicked message is looked up again by id through controller.b.i;
                            // if that returns null, no action is built or launched.
                            val clicked = controller.b.i(event.messageId)
                            if (clicked != null) {
                                val action = Mr.r_2(clicked)
                                // Runs the message action on the view model's coroutine scope
                                Au.I_2.C(
                                    y2.e0_2.k(controller),
                                    null,
                                    null,
                                    qq.g_2(controller, action, null),
                                    3,
                                )
                            }
                        }

                        // A long press passes both ids to controller.i, the same call kind 9 makes
                        // from a Message.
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
                        (listController.q.B as Du.L0_2).value as Set<String>,
                    ),
                )
            }

            6 -> {
                val seenMessage = message as Message
                val channelViewModel = controller.b
                // The comparison target depends on m(): G when it returns true, F otherwise; the
                // debug line below logs that same m() result as isInThread.
                val lastLoadedMessage = channelViewModel.m().let { isInThread ->
                    if (isInThread) {
                        channelViewModel.G
                    } else {
                        channelViewModel.F
                    }
                }
                val logger = channelViewModel.h()
                // The text is only built when logger.c.d accepts DEBUG for tag logger.a, so the
                // interpolation costs nothing when that level is off.
                if (logger.c.d(Vr.e_2.DEBUG, logger.a)) {
                    val isInThread = channelViewModel.m()
                    val messageId = seenMessage.id
                    val messageText = seenMessage.text
                    val lastLoadedMessageId = lastLoadedMessage?.id
                    val lastLoadedMessageText = lastLoadedMessage?.text
                    logger.b.a(
                        Vr.e_2.DEBUG,
                        logger.a,
                        "[updateLastSeenMessage] isInThread: $isInThread, " +
                            "message: $messageId('$messageText'), " +
                            "lastLoadedMessage: $lastLoadedMessageId('$lastLoadedMessageText')",
                        null,
                    )
                }

                // Only an exact id match goes on. When lastLoadedMessage is null, the right side
                // is null and never equals a message id, so nothing is posted; seeing "m5" while F
                // holds "m7" also ends after the debug log.
                if (seenMessage.id == lastLoadedMessage?.id) {
                    val matchLogger = channelViewModel.h()
                    if (matchLogger.c.d(Vr.e_2.VERBOSE, matchLogger.a)) {
                        matchLogger.b.a(
                            Vr.e_2.VERBOSE,
                            matchLogger.a,
                            "[updateLastSeenMessage] matched(isInThread: ${channelViewModel.m()})",
                            null,
                        )
                    }
                    val readLogger = channelViewModel.h()
                    if (readLogger.c.d(Vr.e_2.VERBOSE, readLogger.a)) {
                        readLogger.b.a(
                            Vr.e_2.VERBOSE,
                            readLogger.a,
                            "[markLastMessageRead] cid: ${channelViewModel.a}",
                            null,
                        )
                    }
                    // Posting Bo.b_2 with kind 2 to V is the step the log labels
                    // markLastMessageRead; each matching call posts it again, even for the same
                    // seen message.
                    channelViewModel.V.a(
                        Bo.b_2(
                            channelViewModel,
                            2,
                        ),
                    )
                }
            }

            7 -> controller.h(message as Or.g_2)

            8 -> {
                // Here the argument is a poll id string, not a Message; the result of
                // client.b.f(pollId) and the Dr.e_2 callback go together to Xr.i_2.c.
                val pollId = message as String
                val listController = controller.b
                val client = listController.f
                Xr.i_2.c(client.b.f(pollId), Dr.e_2(listController, 1))
            }

            9 -> {
                val threadMessage = message as Message
                controller.i(threadMessage.id, threadMessage.parentId)
            }

            10 -> {
                val messageId = message as String
                // One limit is read up front and used in both log lines and in the request, so all
                // three report the same value.
                val limit = controller.b.e
                val viewModelLogger = controller.c.value as Vr.h_2
                if (viewModelLogger.c.d(Vr.e_2.INFO, viewModelLogger.a)) {
                    viewModelLogger.b.a(
                        Vr.e_2.INFO,
                        viewModelLogger.a,
                        "[onBottomEndRegionReached] " +
                            "baseMessageId: $messageId, " +
                            "messageLimit: $limit",
                        null,
                    )
                }
                val channelViewModel = controller.b
                val logger = channelViewModel.h()
                if (logger.c.d(Vr.e_2.DEBUG, logger.a)) {
                    logger.b.a(
                        Vr.e_2.DEBUG,
                        logger.a,
                        "[loadNewerMessages] " +
                            "baseMessageId: $messageId, " +
                            "messageLimit: $limit",
                        null,
                    )
                }

                // When the connection state is Offline, the branch returns after logging and
                // before any request is built.
                if (channelViewModel.g.d.value == ConnectionState.Offline) {
                    return
                }

                // The cast requires an Mr.m_2; only Mr.l_2 and Mr.k_2 act, and any other subtype
                // passes through the when with no effect.
                val state = channelViewModel.s.value as Mr.m_2

                when (state) {
                    is Mr.l_2 -> {
                        val snapshot = channelViewModel.h.value as yo.a_2?
                        val endOfNewerMessages = (snapshot as mr.d_2?)?.H

                        // The request goes out unless H exists and holds true. A null snapshot
                        // makes H null and still loads; a true H ends with only the rejected log.
                        if (endOfNewerMessages != null && endOfNewerMessages.value as Boolean) {
                            val rejectLogger = channelViewModel.h()
                            if (rejectLogger.c.d(Vr.e_2.DEBUG, rejectLogger.a)) {
                                val current = channelViewModel.h.value as yo.a_2?
                                val currentValue = (current as mr.d_2?)?.H?.value as Boolean?
                                rejectLogger.b.a(
                                    Vr.e_2.DEBUG,
                                    rejectLogger.a,
                                    "[loadNewerChannelMessages] rejected; " +
                                        "endOfNewerMessages: $currentValue",
                                    null,
                                )
                            }
                        } else {
                            val client = channelViewModel.f
                            val cid = channelViewModel.a
                            if (Vr.f_2.c.d(Vr.e_2.DEBUG, "Chat:Client-StatePlugin")) {
                                Vr.f_2.b.a(
                                    Vr.e_2.DEBUG,
                                    "Chat:Client-StatePlugin",
                                    "[loadNewerMessages] cid: $cid, messageLimit: $limit, " +
                                        "baseMessageId: $messageId",
                                    null,
                                )
                            }
                            // The request is enqueued with no callback, so nothing comes back to
                            // the caller; the lookup passes 2 here and 7 in kind 11.
                            Xr.n_2(
                                client.u(StatePluginLookup(2)),
                                Yq.j_2(limit, null, cid, messageId, client),
                            ).enqueue()
                        }
                    }

                    is Mr.k_2 -> {
                        // state.b may be null, and every read of j and h below uses safe calls, so
                        // a null b only shows as null values in the logs.
                        val endOfOlderMessagesFlow = state.b
                        val threadLogger = channelViewModel.h()
                        if (threadLogger.c.d(Vr.e_2.DEBUG, threadLogger.a)) {
                            threadLogger.b.a(
                                Vr.e_2.DEBUG,
                                threadLogger.a,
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
                        // In a thread state, each kind 10 call ends here with no request, and the
                        // log always reports threadLoadOrderOlderToNewer as false.
                        val rejectLogger = channelViewModel.h()
                        if (rejectLogger.c.d(Vr.e_2.DEBUG, rejectLogger.a)) {
                            rejectLogger.b.a(
                                Vr.e_2.DEBUG,
                                rejectLogger.a,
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

                // The argument must be a no-argument function.
                val scrollToBottom = message as () -> Unit

                if (!channelViewModel.m()) {
                    val state = channelViewModel.h.value as yo.a_2?
                    val endOfNewerMessages = (state as mr.d_2?)?.H

                    // If H holds true, the callback runs at once; if H is null or false, a
                    // newest-messages load is enqueued, and scrollToBottom is handed only to
                    // Dr.i_2 with channelViewModel, never called directly.
                    if (endOfNewerMessages != null && endOfNewerMessages.value as Boolean) {
                        scrollToBottom()
                    } else {
                        val client = channelViewModel.f
                        val cid = channelViewModel.a
                        if (Vr.f_2.c.d(Vr.e_2.DEBUG, "Chat:Client-StatePlugin")) {
                            Vr.f_2.b.a(
                                Vr.e_2.DEBUG,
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
                    // When m() returns true, no state is checked and no request is made.
                    scrollToBottom()
                }
            }
            else -> controller.j(message as Message)

        }
    }
}
