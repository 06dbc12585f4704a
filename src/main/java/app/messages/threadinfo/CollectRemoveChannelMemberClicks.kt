package app.messages.threadinfo

import app.account.DeepLinkSuspendLambda
import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock.
suspend fun ChannelInfoViewModel.collectRemoveChannelMemberClicks(event: ThreadInfoEvent?, handler: DeepLinkSuspendLambda) {
    mutex.withLock {
        // Throws unless event is RemoveChannelMember, and withLock still releases the lock on that
        // throw.
        handler(event as ThreadInfoEvent.RemoveChannelMember, ::emit)
    }
}
