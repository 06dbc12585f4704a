// A paged list's state under its shrunk name (X9.n0_2): the items picked in it; as the files screen's state
// (ChatComposables.ChannelFilesScreen) a the back event, c the opened file's event and f the channel's files, paged.
package X9

import androidx.paging.PagingData
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class n0_2(
    val selected: Set<Any?> = emptySet(),
    val a: StateEvent = StateEvent.Consumed,
    val c: StateEventWithContent<Any?> = consumed(),
    val f: Flow<PagingData<Any>> = emptyFlow(),
)
