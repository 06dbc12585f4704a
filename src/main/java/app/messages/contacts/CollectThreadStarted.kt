package app.messages.contacts

import app.coroutines2.AnnouncementsEffects
import kotlinx.coroutines.sync.withLock

class CollectThreadStarted(
    private val owner: MessageThreadViewModel,
    private val collector: AnnouncementsEffects
) {
    // Runs the collector under the owner's lock so events are handled one at a time.
    suspend fun collect(value: Any?) {
        owner.mutex.withLock {
            // The value must be a TrackMessageThreadStarted, or the cast throws; withLock still
            // releases the lock.
            collector(value as SearchContactsEvent.TrackMessageThreadStarted, owner::emit)
        }
    }
}
