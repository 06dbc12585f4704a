/*
 * A transformLatest body for the chat repository's live channel queries (ChannelQueryJob). kind
 * names what arrives (3: a channel-list query state); branch names the query it serves (9: the
 * team's messaging channels, 10: one channel by cid). Both branches emit the state's channel list
 * as it changes, so a newer state replaces the older one's list. [continuation] is unused.
 */
package app.chat.flow

import io.getstream.chat.android.state.plugin.state.QueryChannelsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowTransform(
    @JvmField val kind: Int,
    @JvmField val branch: Int,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (branch) {
            9, 10 -> collector.emitAll((value as QueryChannelsState).channels)
            else -> throw IllegalStateException("FlowTransform: no branch $branch (kind $kind)")
        }
    }
}
