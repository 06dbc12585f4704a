/*
 * UserMetadataViewModel's state and lock under the names its collectors take them by.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex

typealias UserMetadataViewState = UserMetadataScreenState

/** The shared-rooms screen runs on the user metadata screen's view model. */
typealias SharedRoomsViewModel = UserMetadataViewModel

/** The view model's one mutex, which its content updates hold. */
val UserMetadataViewModel.contentUpdateMutex: Mutex
    get() = mutex

/** [emit] for collectors that hand on any value: a screen state becomes the state, any other value is left. */
fun UserMetadataViewModel.emit(value: Any?) {
    if (value is UserMetadataScreenState) emit(value)
}
