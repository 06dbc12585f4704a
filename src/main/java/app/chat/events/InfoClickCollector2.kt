/*
 * Casts each event to OnInfoClick under the view model's mutex and calls a MessageStateLambda with
 * it.
 */
package app.chat.events

import kotlinx.coroutines.sync.withLock
import school2.MessageStateLambda

class InfoClickCollector2(
    private val viewModel: ChatUserMetadataViewModel,
    private val handler: MessageStateLambda
) : suspend (UserMetadataEvent?) -> Unit {
    override suspend fun invoke(value: UserMetadataEvent?) {
        // Events are handled one at a time under the view model's lock
        viewModel.mutex.withLock {
            val action = value as OnInfoClick
            // The handler gets viewModel::emit as a callback, which runs while the mutex is still
            // held.
            handler.invoke(action, viewModel::emit)
        }
    }
}
