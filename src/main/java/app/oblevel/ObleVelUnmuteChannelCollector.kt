/*
 * Casts each collected value to ChannelEvent and passes it to the channel info event handler,
 * together with a forwarder tied to this view model's emit method.
 */
package app.oblevel

import app.base.BaseViewModel
import app.messages.threadinfo.EventRefForwarder
import kotlinx.coroutines.sync.withLock

/** Runs the event handler while holding the view model's mutex. */
class ObleVelUnmuteChannelCollector(
    private val viewModel: ChannelInfoViewModel,
    private val flow: ChannelInfoEventHandler
) {
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            // The cast runs inside the lock, so a failure here throws out of collect, and the
            // mutex is released before the exception propagates.
            val event = value as ChannelEvent
            flow.invoke(
                event,
                EventRefForwarder(
                    1,
                    viewModel,
                    BaseViewModel::class.java,
                    "emit",
                    "emit(Ljava/lang/Object;)V",
                    0,
                    25
                )
            )
        }
    }
}
