package app.background.session

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.messages.DataProvider

/**
 * The load states of the paged items (ActionSwitch): [main] is the first load or a refresh,
 * [end] a load of the next page.
 */
fun DataProvider.status(): CombinedLoadStates = loadState

val CombinedLoadStates.main: LoadState get() = refresh

val CombinedLoadStates.end: LoadState get() = append
