// Paging's adapter and load-state members under the shrunk names the list collectors call them by: a
// PagingDataAdapter's load states (f), item count (a()) and loaded items (v()), a CombinedLoadStates'
// refresh state (a), and LoadState.NotLoading (U_2).
package R3

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.Flow

typealias U_2 = LoadState.NotLoading

val PagingDataAdapter<*, *>.f: Flow<CombinedLoadStates> get() = loadStateFlow

fun PagingDataAdapter<*, *>.a(): Int = itemCount

fun <T : Any> PagingDataAdapter<T, *>.v(): ItemSnapshotList<T> = snapshot()

val CombinedLoadStates.a: LoadState get() = refresh
