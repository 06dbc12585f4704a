/*
 * The hidden and archived threads screen's model: the screen's events (HiddenAndArchivedEvent and
 * the merged actions' singletons) go out on events in the order they were sent; the collectors
 * that handle them share mutex, so one is handled at a time.
 */
package app.chat.ui7

import androidx.lifecycle.ViewModel
import app.chat.ui.HiddenAndArchivedEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

class HiddenAndArchivedViewModel : ViewModel() {
    val mutex = Mutex()

    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> get() = eventFlow

    fun dispatch(event: Any) {
        eventFlow.tryEmit(event)
    }

    fun onEvent(event: HiddenAndArchivedEvent) = dispatch(event)
}
