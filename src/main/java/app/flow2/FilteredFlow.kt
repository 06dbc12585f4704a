/*
 * Wraps a downstream collector and, chosen by kind, maps or filters each value before passing it
 * on. Kinds 0 and 1 read a set of flags or actions, and kind 2 forwards only page sections. Any
 * other kind forwards data events whose channel id is non-empty. Each value is cast to the type
 * its kind expects, so a mismatched value throws.
 */
package app.flow2

import app.message.MessageAction
import app.message.SlowModeEvent
import app.data.DataEvent
import school.model.FilterType
import school.model.Section
import app.channel.ChannelDetails
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits whether the set of flags contains "skip-slow-mode".
            0 -> downstream.emit((value as Set<*>).contains("skip-slow-mode"))
            // Emits the last slow-mode entry of the set, or null.
            1 -> {
                var lastMatch: Any? = null
                for (element in value as Set<*>) {
                    // Every element must be a MessageAction, or the cast throws.
                    if ((element as MessageAction) is SlowModeEvent) {
                        lastMatch = element
                    }
                }
                downstream.emit(lastMatch)
            }
            // Sections of other filter types are dropped with no emission.
            2 -> if ((value as Section).filterType == FilterType.PAGES) {
                downstream.emit(value)
            }
            else -> if (((value as DataEvent).data as ChannelDetails).id.length > 0) {
                downstream.emit(value)
            }
        }
    }
}
