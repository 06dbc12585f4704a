package app.eventbus

/**
 * An [EventViewModel] whose first state comes from setInitialState() and whose handlers, registered
 * with on<E> { event, emit -> }, get the event and the state-update function, as the inbox list's
 * view model (app.messages.threadlist.ChannelListViewModel) writes them.
 */
abstract class StatefulEventViewModel<State, Event> : EventViewModel<State, Event>() {

    protected abstract fun setInitialState(): State

    override fun createInitialState(): State = setInitialState()

    /** Hands each [E] sent to this view model to [handler] with the state-update function. */
    inline fun <reified E : Any> on(noinline handler: suspend (E, (State) -> Unit) -> Unit) =
        subscribe(E::class.java, handler)
}
