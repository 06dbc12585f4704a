package app.eventbus

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.experimental.ExperimentalTypeInference
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. The screen state sits in a MutableStateFlow that starts from
 * createInitialState(). Events given to sendEvent (or onEvent, handle, add, dispatch, emit) queue up in a
 * channel and are handed, one at a time and in order, to every handler subscribed to their class;
 * a handler gets the event and a setState callback. One-shot effects go out through effects.
 * State is the screen state, Event the kind of events the screen works with.
 */
abstract class EventViewModel<State, Event> : ViewModel() {

    /**
     * Built on first use, so createInitialState() may read the subclass's constructor values.
     */
    @get:JvmName("getMutableStateFlow")
    val state: MutableStateFlow<State> by lazy { MutableStateFlow(createInitialState()) }

    val stateFlow: StateFlow<State>
        get() = state

    /** The same state under the name the Compose routes collect. */
    val uiState: StateFlow<State>
        get() = state

    private val handlers = mutableListOf<Pair<Class<*>, suspend (Any, (State) -> Unit) -> Unit>>()

    private val events = Channel<Any>(Channel.UNLIMITED)

    private val effectChannel = Channel<Any>(Channel.UNLIMITED)

    /**
     * One-shot effects (errors among them), each handed to one collector once.
     */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            for (event in events) {
                deliver(event)
            }
        }
    }

    protected abstract fun createInitialState(): State

    private suspend fun deliver(event: Any) {
        val setState: (State) -> Unit = { state.value = it }
        for ((type, handler) in handlers.toList()) {
            if (!type.isInstance(event)) continue
            try {
                handler(event, setState)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failing handler is reported and the loop goes on with later events.
                emitError("Handler for ${type.simpleName} failed", e)
            }
        }
    }

    fun sendEvent(event: Any) {
        events.trySend(event)
    }

    fun onEvent(event: Any) = sendEvent(event)

    fun handle(event: Any) = sendEvent(event)

    fun add(event: Any) = sendEvent(event)

    fun dispatch(event: Any) = sendEvent(event)

    fun emit(event: Any?) {
        if (event != null) sendEvent(event)
    }

    @Suppress("UNCHECKED_CAST")
    fun <E : Any> subscribe(type: Class<E>, handler: suspend (E, (State) -> Unit) -> Unit) {
        handlers.add(type to { event, setState -> handler(event as E, setState) })
    }

    fun <E : Any> subscribe(type: Class<E>, handler: suspend (E) -> Unit) =
        subscribe(type) { event: E, _: (State) -> Unit -> handler(event) }

    /**
     * For compiled handler objects: invoke(event, setState, continuation).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("subscribeHandler")
    fun <E : Any> subscribe(type: Class<E>, handler: (E, (State) -> Unit, Continuation<Unit>) -> Any?) =
        subscribe(type, handler as suspend (E, (State) -> Unit) -> Unit)

    inline fun <reified E : Any> subscribe(noinline handler: suspend (E) -> Unit) =
        subscribe(E::class.java, handler)

    inline fun <reified E : Any> subscribe(noinline handler: (E, (State) -> Unit, Continuation<Unit>) -> Any?) =
        subscribe(E::class.java, handler)

    inline fun <reified E : Any> onEvent(noinline handler: suspend (E) -> Unit) =
        subscribe(E::class.java, handler)

    protected fun setState(value: State) {
        state.value = value
    }

    protected fun setState(reducer: State.() -> State) {
        state.value = state.value.reducer()
    }

    protected fun updateState(reducer: State.() -> State) = setState(reducer)

    /**
     * For states whose fields are vars ([CopyableState], as the settings hub's ReactionListener writes them):
     * [block] sets fields on a copy of the state, which then becomes the state. A block that ends in a state
     * (the reducer form above) picks that form.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    @JvmName("updateStateOnCopy")
    @Suppress("UNCHECKED_CAST")
    protected fun updateState(block: State.() -> Unit) {
        val copy = (state.value as CopyableState<State>).copyState()
        copy.block()
        state.value = copy
    }

    protected fun emitState(reducer: State.() -> State) = setState(reducer)

    protected fun sendEffect(effect: Any) {
        effectChannel.trySend(effect)
    }

    protected fun emitError(message: String, cause: Throwable) {
        Log.e(javaClass.simpleName, message, cause)
        sendEffect(cause)
    }

    /**
     * Runs block in viewModelScope; a Flow it returns is collected there too.
     */
    protected fun launchFlow(block: suspend () -> Any?): Job = viewModelScope.launch {
        val result = block()
        if (result is Flow<*>) result.collect {}
    }

    /**
     * Errors of the flow are reported as effects instead of ending the collecting coroutine.
     */
    protected fun <T> Flow<T>.wrapHandler(): Flow<T> = catch { emitError("Flow failed", it) }

    @JvmName("wrapHandlerOf")
    protected fun <T> wrapHandler(flow: Flow<T>): Flow<T> = flow.wrapHandler()

    companion object {
        fun <S, E : Any> subscribe(viewModel: EventViewModel<S, *>, type: Class<E>, handler: suspend (E, (S) -> Unit) -> Unit) =
            viewModel.subscribe(type, handler)

        @JvmName("subscribeOne")
        fun <S, E : Any> subscribe(viewModel: EventViewModel<S, *>, type: Class<E>, handler: suspend (E) -> Unit) =
            viewModel.subscribe(type, handler)

        fun <S, E : Any> subscribe(viewModel: EventViewModel<S, *>, type: KClass<E>, handler: suspend (E) -> Unit) =
            viewModel.subscribe(type.java, handler)

        @JvmName("subscribeHandler")
        fun <S, E : Any> subscribe(viewModel: EventViewModel<S, *>, type: Class<E>, handler: (E, (S) -> Unit, Continuation<Unit>) -> Any?) =
            viewModel.subscribe(type, handler)

        fun <S, E : Any> registerHandler(viewModel: EventViewModel<S, *>, type: Class<E>, handler: (E, (S) -> Unit, Continuation<Unit>) -> Any?) =
            viewModel.subscribe(type, handler)
    }
}
