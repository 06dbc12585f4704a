/*
 * Turns a team id plus a user or channel id into a live stream of mapped channel-query results,
 * pushed into the caller's collector. invoke picks one of two query shapes by kind and builds a
 * Stream Chat filter for it. It then opens queryChannelsAsState, drops null states and passes each
 * state through FlowTransform, MappedFlow and a mapper. Finally it emits everything into the given
 * collector until that flow ends. Kind 0 uses the client and coroutine scope held by the
 * repository's channelsQuery, while other kinds use the repository's own client and a private IO
 * scope.
 */
package app.chat.repository

import app.chat.filter.CurrentUserEventHandlerFactory
import app.chat.flow.FlowTransform
import app.chat.flow.MappedFlow
import app.common.flow.ForwardingCollector
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.state.event.handler.chat.factory.ChatEventHandlerFactory
import io.getstream.chat.android.state.extensions.queryChannelsAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

// kind 0 streams the user's messaging channels of the team; any other kind streams the channel whose cid is chatId.
internal class ChannelQueryJob(
    private val chatRepository: ChatRepositoryImpl,
    private val companyId: String,
    private val chatId: String,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    /**
     * Suspends for as long as the mapped flow runs, because emitAll returns only when its upstream
     * completes.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, connected: Boolean) {
        when (kind) {
            0 -> {
                val channelsQuery = chatRepository.channelsQuery
                val chatClient = channelsQuery.chatClient.get()
                // Every condition must hold: team equals companyId, type is messaging, not frozen
                // or muted, chatId is among the members, and the last message is later than the
                // start of 2020. The hidden clause accepts both values, so hidden channels are
                // kept.
                val filter = Filters.and(
                    Filters.eq("team", companyId),
                    Filters.eq("type", "messaging"),
                    Filters.eq("frozen", false),
                    Filters.eq("muted", false),
                    Filters.or(Filters.eq("hidden", false), Filters.eq("hidden", true)),
                    Filters.greaterThan("last_message_at", "2020-01-01T00:00:00.00Z"),
                    Filters.`in`("members", listOf(chatId)),
                )
                // Asks for the first page (offset 0) of up to 30 channels, with 10 messages and 1
                // member each. The state runs in channelsQuery.scope, which this method never
                // cancels.
                val state = chatClient.queryChannelsAsState(
                    QueryChannelsRequest(filter, 0, 30, messageLimit = 10, memberLimit = 1),
                    CurrentUserEventHandlerFactory(chatId, false),
                    channelsQuery.scope,
                )
                // transformLatest restarts the transform each time a newer non-null state arrives
                // and drops the work still running for the previous one.
                val channels = state.filterNotNull().transformLatest(FlowTransform(3, 9, null))
                val mapped = MappedFlow(channels, 2).mapLatest(ChannelListMapper(channelsQuery, null))
                collector.emitAll(mapped)
            }
            else -> {
                val chatClient = chatRepository.chatClient.get()
                // Matching on cid narrows the result to one channel; as in kind 0, the hidden
                // clause admits both hidden and visible channels.
                val filter = Filters.and(
                    Filters.eq("team", companyId),
                    Filters.eq("cid", chatId),
                    Filters.or(Filters.eq("hidden", true), Filters.eq("hidden", false)),
                )
                // Unlike kind 0, each call builds a fresh IO scope rather than reusing a
                // repository scope; it is cancelled once collection ends.
                val queryScope = CoroutineScope(DispatcherProvider.IO)
                // A limit of 1 is enough because at most one channel can carry this cid.
                val state = chatClient.queryChannelsAsState(
                    QueryChannelsRequest(filter = filter, limit = 1),
                    ChatEventHandlerFactory(chatClient.clientState),
                    queryScope,
                )
                val channels = state.filterNotNull().transformLatest(FlowTransform(3, 10, null))
                // mapLatest likewise cancels a mapping still in progress when a newer value
                // arrives.
                val latest = MappedFlow(channels, 5).mapLatest(ChannelResultMapper(2, null))
                // Values reach the collector through ForwardingCollector.
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        latest.collect(ForwardingCollector(collector, 4))
                    }
                }.onCompletion { queryScope.cancel() })
            }
        }
    }
}
