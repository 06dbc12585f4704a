/*
 * Handles OnCloseThreadAlreadyExists events by running the transform with the view model's emit
 * while holding its mutex, so it never overlaps other holders of that lock.
 */
package app.messages.threadinfo

class CloseThreadAlreadyExistsCollector(_scope: ChannelInfoViewModel, initialTransform: StateUpdateSuspendFunction) {
    private val TRANSFORM: StateUpdateSuspendFunction
    private val SCOPE: ChannelInfoViewModel

    init {
        TRANSFORM = initialTransform
        SCOPE = _scope
    }

    suspend fun collect(value: Any?) {
        val scope = SCOPE.mutex
        scope.lock()

        try {
            // Any other value type throws here; finally still unlocks the mutex.
            val timed = value as ThreadInfoEvent.OnCloseThreadAlreadyExists
            TRANSFORM.invoke(timed, SCOPE::emit)
        } finally {
            scope.unlock()
        }
    }
}
