package app.eventbus

import base.BaseViewModel

/**
 * A [BaseViewModel] whose first state comes from setInitialState() and whose handlers, registered
 * with on<E> { event, emit -> }, get the event and the state-update function, as the inbox list's
 * view model (app.messages.threadlist.ChannelListViewModel) writes them.
 */
abstract class StatefulEventViewModel<State, Event> : BaseViewModel<State>() {

    protected abstract fun setInitialState(): State

    override fun createInitialState(): State = setInitialState()

    /** Hands each [E] sent to this view model to [handler] with the state-update function. */
    protected inline fun <reified E : Any> on(noinline handler: suspend (E, (State) -> Unit) -> Unit) =
        on(E::class.java, handler)

    protected fun <E : Any> on(type: Class<E>, handler: suspend (E, (State) -> Unit) -> Unit) =
        on(type) { event: E -> handler(event, ::emit) }

    /** Replaces the state, as the saved-state restore (app.messages.threadlist.SavedStateRestorer) sets it. */
    fun updateState(state: State) = emit(state)
}
