/*
 * The channel lists of a live channel query as ChannelQueryJob reads them: a list still loading
 * (null) is skipped, each loaded list passes on. kind records which query built it (2: the team's
 * messaging channels, 5: one channel by cid); both are read the same way.
 */
package app.chat.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<Any?>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> if (value != null) collector.emit(value) }
    }
}
