package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock.
suspend fun ChannelInfoViewModel.collectPinnedMessageClicks(event: ThreadInfoEvent?, handler: ThreadInfoEventHandler) {
    mutex.withLock {
        // Throws unless event is OnConsumePinnedMessageClick, and withLock still releases the lock
        // on that throw.
        handler(event as ThreadInfoEvent.OnConsumePinnedMessageClick, ::emit)
    }
}
