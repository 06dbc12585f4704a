/*
 * Runs one of four channel operations, fixed by actionKind when the runner is built, against the
 * channel state of a ChannelContext. Kind 0 refreshes that state, and kind 1 pages older content.
 * Kind 2 resets scroll position and highlight, and any other kind clears the client's repository.
 * Kind 1 depends on the list state: an Idle list pages older channel messages, while a Loaded list
 * pages older thread replies. Every invocation repeats the same operation, so one instance serves
 * as a reusable no-argument callback.
 */
package app.chat.composer

import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import app.border.ListHashUtils
import app.attachments.list.DeferredTask
import app.logging.LogLevel
import app.logging.Logs
import util.CommonUtils

class ChannelActionRunner(
    private val viewModel: ChannelContext,
    private val actionKind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionKind) {
            0 -> {
                viewModel.channelState.refresh()
            }
            1 -> {
                val channelState = viewModel.channelState
                // The same limit is used in the log line and in the request, so both report the
                // page size actually asked for.
                val messageLimit = channelState.messageLimit
                val logger = channelState.logger()
                val level = LogLevel.DEBUG
                // The message string is built only when DEBUG is loggable for this tag, so nothing
                // is concatenated when logging is off.
                if (logger.validator.isLoggable(level, logger.tag)) {
                    logger.delegate.log(
                        level,
                        logger.tag,
                        CommonUtils.concatWithInt(messageLimit, "[loadOlderMessages] messageLimit: "),
                        null
                    )
                }
                // While offline nothing is requested and the call returns without side effects.
                if (channelState.connection.state.value != ConnectionState.Offline) {
                    val listState = channelState.messageListState.value
                    // An Idle list pages channel messages, and a Loaded list pages replies
                    // instead. Any other state reaches the cast below.
                    if (listState is ListState.Idle) {
                        val pagination = channelState.pagination.value as SortedPagination?
                        val loadingFlag = pagination?.loadingFlag
                        // A load is skipped only when a pagination exists and its loading flag is
                        // true. A missing pagination or flag counts as not loading, so the request
                        // goes ahead.
                        if (pagination == null || loadingFlag == null || !loadingFlag.value) {
                            val client = channelState.client
                            val cid = channelState.cid
                            val isLogEnabled = Logs.enabled
                            if (Logs.validator.isLoggable(level, "Chat:Client-StatePlugin")) {
                                Logs.delegate.log(
                                    level,
                                    "Chat:Client-StatePlugin",
                                    "[loadOlderMessages] cid: " + cid + ", messageLimit: " + messageLimit,
                                    null
                                )
                            }
                            // The limit, channel id and client go into a request that is enqueued,
                            // so the page arrives asynchronously rather than in this call.
                            LoadOlderMessagesCall(
                                client.plugin(Y9.h2_2(6)),
                                LoadOlderRequest(messageLimit, null, cid, client)
                            ).enqueue()
                        }
                    } else {
                        // A list state that is neither Idle nor Loaded throws here.
                        val loaded = listState as? ListState.Loaded ?: throw NoWhenBranchMatchedException()
                        val messageLimit2 = channelState.messageLimit
                        val listStateFlow = channelState.listState
                        // Older replies are not requested while a newer or around-message load is
                        // running.
                        if (!listStateFlow.value.isLoadingNewer && !listStateFlow.value.isLoadingAround) {
                            val value1: Message? = loaded.holder?.messageFlow?.value
                            // Without a current message in the holder's flow there is no anchor,
                            // so no request is made and isLoadingOlder stays untouched.
                            if (value1 != null) {
                                // The flag is raised before the request is built, so any later
                                // call observes a load in progress.
                                listStateFlow.value = listStateFlow.value.copy(isLoadingOlder = true)
                                val a1 = loaded.message
                                val id = a1.id
                                val value2 = loaded.holder?.messageFlow?.value
                                // firstId falls back to the loaded message's own id. For example,
                                // loaded message "m1" with an empty holder gives messageId "m1"
                                // and firstId "m1".
                                val firstId: String = value2?.id ?: a1.id
                                val client = channelState.client
                                val clientLogger = client.logger()
                                if (clientLogger.validator.isLoggable(LogLevel.DEBUG, clientLogger.tag)) {
                                    val s = ListHashUtils.joinParts(
                                        "[getRepliesMore] messageId: ", id, ", firstId: ", firstId, ", limit: "
                                    ).append(messageLimit2).toString()
                                    clientLogger.delegate.log(LogLevel.DEBUG, clientLogger.tag, s, null)
                                }
                                // The reply response, its params and the tail step are chained on
                                // the client scope with the cached list and a RepliesStep. The
                                // resulting call is enqueued with a ChannelLoadCallback, which
                                // receives its outcome.
                                val response = client.api.loadReplies(messageLimit2, id, firstId)
                                val params = LoadRepliesParams(messageLimit2, null, id, firstId, client)
                                val scope = client.scope
                                Xr.i_2.h(
                                    client.y(
                                        Xr.i_2.a(
                                            Xr.i_2.b(response, scope, params),
                                            scope,
                                            LoadRepliesTail(messageLimit2, null, id, firstId, client)
                                        ),
                                        client.cachedList as List<*>,
                                        RepliesStep(id, null)
                                    ),
                                    scope,
                                    DeferredTask(messageLimit2, 3, id, firstId)
                                ).enqueue(ChannelLoadCallback(channelState, 0))
                            }
                        }
                    }
                }
            }
            2 -> {
                val channelState = viewModel.channelState
                val logger = channelState.logger()
                val level = LogLevel.DEBUG
                val tag = logger.tag
                if (logger.validator.isLoggable(level, tag)) {
                    logger.delegate.log(level, tag, "[clearNewMessageState] no args", null)
                }
                // The reset runs only while loadState reports loading. Both the live and the
                // pending list state get scrollPosition 0 and no highlight, so they match
                // afterwards.
                if (channelState.loadState().isLoading) {
                    val listState = channelState.listState
                    listState.value = listState.value.copy(scrollPosition = 0, highlightedMessage = null)
                    channelState.updateListState(
                        channelState.pendingListState.value.copy(scrollPosition = 0, highlightedMessage = null)
                    )
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2, negative values included, lands here.
                viewModel.channelState.client.repository.clear()
            }
        }
    }
}
