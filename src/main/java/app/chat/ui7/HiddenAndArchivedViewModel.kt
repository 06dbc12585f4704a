/*
 * The hidden and archived threads screen's model: the screen's events (HiddenAndArchivedEvent and
 * the merged actions' singletons) go out on events in the order they were sent; the collectors
 * that handle them share mutex, so one is handled at a time, and hand the state they build to emit.
 */
package app.chat.ui7

import androidx.lifecycle.ViewModel
import app.chat.ui.HiddenAndArchivedEvent
import app.intents.Debouncer
import de.palm.composestateevents.consumed
import io.getstream.chat.android.models.Filters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

class HiddenAndArchivedViewModel : ViewModel() {
    val mutex = Mutex()

    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> get() = eventFlow

    /** No user, client or thread kind picked yet, nothing to open and no back request. */
    private val mutableState = MutableStateFlow(
        HiddenAndArchivedThreadListState(0, "", Filters.neutral(), consumed, consumed(), Debouncer(350L))
    )

    internal val state: HiddenAndArchivedThreadListState get() = mutableState.value

    internal fun setState(state: HiddenAndArchivedThreadListState) {
        mutableState.value = state
    }

    internal fun emit(state: HiddenAndArchivedThreadListState) = setState(state)

    fun dispatch(event: Any) {
        eventFlow.tryEmit(event)
    }

    fun onEvent(event: HiddenAndArchivedEvent) = dispatch(event)

    companion object {
        /** The screen's current state, as the decompiled reducers (ConditionalLambda) read it. */
        @JvmStatic
        @JvmName("getState")
        internal fun getState(viewModel: HiddenAndArchivedViewModel): HiddenAndArchivedThreadListState = viewModel.state
    }
}
