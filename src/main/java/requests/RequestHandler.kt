/*
 * The answers to a screen's permission requests: each answer (the request code and the permissions asked for) is
 * posted to [events], which the screen collects.
 */
package requests

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RequestHandler {
    @JvmField
    val events = RequestEvents()
}

/** A queue of request answers that never blocks the poster; a screen not collecting yet gets the latest few. */
class RequestEvents {
    private val answers = MutableSharedFlow<RequestEvent>(replay = 16, extraBufferCapacity = 0)

    val flow: SharedFlow<RequestEvent> = answers.asSharedFlow()

    fun post(event: RequestEvent) {
        answers.tryEmit(event)
    }
}
