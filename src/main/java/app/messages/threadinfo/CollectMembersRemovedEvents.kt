package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock.
suspend fun ChannelInfoViewModel.collectMembersRemovedEvents(event: ThreadInfoEvent?, handler: ThreadInfoEventHandler) {
    mutex.withLock {
        // Throws unless event is OnConsumeMembersRemoved, and the lock is still released.
        handler(event as ThreadInfoEvent.OnConsumeMembersRemoved, ::emit)
    }
}
