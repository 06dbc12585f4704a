/*
 * The load state of each load type (refresh, prepend, append) of a remote mediator, changed under
 * the owner's lock (TaggedHolder kind 26) and published as LoadStates.
 */
package paging

import androidx.paging.LoadState
import androidx.paging.LoadType

class LoadStatesBuilder {
    private val states = HashMap<LoadType, LoadState>()

    /** Not loading, and not at the end, until set otherwise. */
    fun get(loadType: LoadType): LoadState = states[loadType] ?: LoadState.NotLoading(endOfPaginationReached = false)

    fun set(loadType: LoadType, state: LoadState) {
        states[loadType] = state
    }
}
