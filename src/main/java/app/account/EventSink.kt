/*
 * Where the settings loaders hand their results: the screen's event view model, whose handlers
 * take each event in the order it was sent.
 */
package app.account

import app.eventbus.EventViewModel

typealias EventSink = EventViewModel<*, *>

/** Queues [event] for the view model's handlers. */
internal fun EventSink.send(event: Any) = sendEvent(event)
