package app.chat.events

import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock
internal suspend fun NavigateToRoomCollector(
    viewModel: ChatUserMetadataViewModel,
    handler: suspend (UserMetadataEvent.OnNavigateToRoomClick, (Any?) -> Unit) -> Unit,
    individualIconName: Any?
) {
    viewModel.mutex.withLock {
        // The cast throws if the event is another type; handlers sharing this mutex never run at
        // the same time.
        handler(individualIconName as UserMetadataEvent.OnNavigateToRoomClick, viewModel::emit)
    }
}
