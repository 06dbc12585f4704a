package app.chat.events

import kotlinx.coroutines.sync.withLock

// Runs the handler for the event while holding the view model's lock
internal suspend fun ShowContinueToRoomsCollector(
    viewModel: SharedRoomsViewModel,
    handler: suspend (SharedRoomsEvent.ShowContinueToRoomsDialog, (Any?) -> Unit) -> Unit,
    individualIconName: Any?
) {
    viewModel.mutex.withLock {
        // The cast throws if the event is another type; handlers sharing this mutex never run at
        // the same time.
        handler(individualIconName as SharedRoomsEvent.ShowContinueToRoomsDialog, viewModel::emit)
    }
}
