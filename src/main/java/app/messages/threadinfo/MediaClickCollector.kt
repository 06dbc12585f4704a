/*
 * Passes a media-click event and the view model's emit to a state-update function, holding the
 * view model's mutex so this never overlaps another holder of it.
 */
package app.messages.threadinfo

import com.branelor.global.messages.ui.threadinfo.ThreadInfoEvent
import kotlinx.coroutines.sync.Mutex

class MediaClickCollector(
    private val source: ChannelInfoViewModel,
    private val sinkHolder: StateUpdateSuspendFunction,
) {
    // Handles the media click while holding the view model's lock.
    suspend operator fun invoke(pending: Any?) {
        val lock: Mutex = source.lock
        lock.lock()
        try {
            // Any other type throws here, and the finally block still releases the lock.
            val event = pending as ThreadInfoEvent.MediaClick
            sinkHolder(event, source::emit)
        } finally {
            lock.unlock()
        }
    }
}
