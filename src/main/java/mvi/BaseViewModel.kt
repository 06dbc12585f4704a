/*
 * The base of a view model that writes its state itself and registers one handler per event type in its init
 * (ChatUserMetadataViewModel): the state, starting at [createInitialState], the handlers registered so far, and the
 * event stream fed by [onEvent].
 */
package mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

abstract class BaseViewModel<S> : ViewModel() {

    // Lazy, so createInitialState runs after the subclass is constructed.
    val state: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    protected val handlers: MutableMap<Class<*>, Any> = mutableMapOf()

    /** The one lock the view model's event collectors hold while they handle an event. */
    val mutex = Mutex()

    /** The same lock under the name some collectors take it by. */
    val lock: Mutex get() = mutex

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    protected val events: Flow<Any>
        get() = mutableEvents

    protected abstract fun createInitialState(): S

    fun onEvent(event: Any) {
        mutableEvents.tryEmit(event)
    }

    /** Makes [value] the state. */
    fun updateState(value: S) {
        state.value = value
    }
}
