package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds one screen state, starting at [createInitialState], and the event stream fed by [onEvent].
 * Each event type gets a single handler through [on]; handlers run one at a time under [mutex].
 */
abstract class BaseViewModel<S> : ViewModel() {

    // Lazy, so createInitialState runs after the subclass is constructed.
    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    val state: StateFlow<S>
        get() = mutableState

    /** The same state as a field, as the decompiled Java handlers read it (app.messages.threadlist.ChannelListEventHandler). */
    @JvmField
    val uiState: StateFlow<S> = object : StateFlow<S> {
        override val value: S get() = mutableState.value
        override val replayCache: List<S> get() = mutableState.replayCache
        override suspend fun collect(collector: FlowCollector<S>): Nothing = mutableState.collect(collector)
    }

    val mutex = Mutex()

    /** The same mutex under the name some collectors take it by. */
    val lock: Mutex get() = mutex

    private val mutableEvents = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    protected val events: Flow<Any>
        get() = mutableEvents

    protected val eventHandlers: MutableMap<Class<*>, Any> = mutableMapOf()

    protected abstract fun createInitialState(): S

    fun onEvent(event: Any) {
        mutableEvents.tryEmit(event)
    }

    /** [onEvent] under the name the option-click handlers call. */
    fun handleEvent(event: Any) = onEvent(event)

    fun emit(state: S) {
        mutableState.value = state
    }

    protected fun setState(state: S) {
        mutableState.value = state
    }

    protected fun setState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }

    protected inline fun <reified E : Any> on(noinline handler: suspend (E) -> Unit) {
        on(E::class.java, handler)
    }

    protected fun <E : Any> on(type: Class<E>, handler: suspend (E) -> Unit) {
        if (eventHandlers.containsKey(type)) {
            throw Exception("on<${type.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[type] = handler
        events.filterIsInstance(type.kotlin).onEach { event -> mutex.withLock { handler(event) } }.launchIn(viewModelScope)
    }
}
