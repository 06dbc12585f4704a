package app.messages.contacts

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

class CollectAddingMembers(
    private val owner: MessageThreadViewModel,
    private val transform: ViewModelActionLambda
) {
    // Runs the transform under the owner's lock so events are handled one at a time.
    suspend fun collect(value: Any?) {
        owner.mutex.withLock {
            // The value must be an AddingMembersThreadInfo, or the cast throws; withLock still
            // releases the lock.
            transform(value as SearchContactsEvent.AddingMembersThreadInfo, owner::emit)
        }
    }
}
