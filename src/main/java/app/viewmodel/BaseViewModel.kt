/*
 * Base of the view models written in the event-handler form: base.BaseViewModel's state, event
 * stream and one handler per event type (on), plus updateState for a reducer and sendEvent for the
 * one-off effects (navigation) the screen collects from [uiEvents], each delivered once.
 */
package app.viewmodel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseViewModel<S> : base.BaseViewModel<S>() {

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** The one-off effects, in the order they were sent. */
    val uiEvents: Flow<Any> = effects.receiveAsFlow()

    protected fun updateState(reducer: S.() -> S) {
        setState(reducer)
    }

    protected suspend fun sendEvent(event: Any) {
        effects.send(event)
    }
}
