package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock.
suspend fun ChannelInfoViewModel.collectAddMembersClicks(event: ThreadInfoEvent?, handler: ThreadInfoEventHandler) {
    mutex.withLock {
        // Throws unless event is AddMembersClick, and withLock still releases the lock.
        handler(event as ThreadInfoEvent.AddMembersClick, ::emit)
    }
}
