package app.badges

import badge.Badge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The badge total screens show beside a tab (kind 0): the sum of the counts of [badges], emitted
 * again only when it changes.
 */
class SingleChoiceViewHolder(
    private val badges: StateFlow<List<Badge>>,
    @JvmField val kind: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        badges.map { list -> list.sumOf { it.count } }.distinctUntilChanged().collect(collector)
    }
}
