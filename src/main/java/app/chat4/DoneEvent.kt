package app.chat4

import app.trigger.EmptyFilter
import app.trigger.OneShotEvent

/** A one-shot event that has already been handled: the resting value of a screen's close event. */
fun doneEvent(): OneShotEvent = EmptyFilter
