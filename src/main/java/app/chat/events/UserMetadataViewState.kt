/*
 * UserMetadataViewModel's state and lock under the names its collectors take them by.
 */
package app.chat.events

import kotlinx.coroutines.sync.Mutex

typealias UserMetadataViewState = UserMetadataScreenState

/** The view model's one mutex, which its content updates hold. */
val UserMetadataViewModel.contentUpdateMutex: Mutex
    get() = mutex
