package app.members

import androidx.paging.LoadState

/**
 * The load states ActionSwitch compares a paged list's with: [Pending] is a load under way.
 */
object MemberAddedEvent {
    val Pending: LoadState get() = LoadState.Loading
}

/**
 * A load that failed.
 */
typealias MemberAddedError = LoadState.Error
