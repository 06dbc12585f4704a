/*
 * Handles OnUserInfoClick events by passing them and the view model's emit to the handler while
 * holding the view model's mutex, so it never overlaps other holders of that lock.
 */
package app.messages.threadinfo

import app.messages.threadinfo.OnUserInfoClick

class UserInfoClickCollector(_scope: ChannelInfoViewModel, initialHandler: ThreadInfoEventHandler) {
    private val HANDLER: ThreadInfoEventHandler
    private val SCOPE: ChannelInfoViewModel

    init {
        HANDLER = initialHandler
        SCOPE = _scope
    }

    suspend fun collect(value: Any?) {
        val scope = SCOPE.mutex
        scope.lock()

        try {
            // Any other value type throws here; finally still unlocks the mutex.
            val timed = value as ThreadInfoEvent.OnUserInfoClick
            HANDLER.invoke(timed, SCOPE::emit)
        } finally {
            scope.unlock()
        }
    }
}
