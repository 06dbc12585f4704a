/*
 * Casts each collected value to DateTimeViewHolder and passes it to the channel info event
 * handler, together with a forwarder that targets BaseViewModel's emit on this view model.
 */
package app.oblevel

import app.base.BaseViewModel
import app.messages.threadinfo.EventRefForwarder
import kotlinx.coroutines.sync.withLock

/** Runs the event handler while holding the view model's mutex. */
class ObleVelHideChannelCollector(
    private val viewModel: ChannelInfoViewModel,
    private val flow: ChannelInfoEventHandler
) {
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            // A null or differently typed value throws here before the handler runs, and withLock
            // still releases the mutex.
            val event = value as DateTimeViewHolder
            flow.invoke(
                event,
                EventRefForwarder(
                    1,
                    viewModel,
                    BaseViewModel::class.java,
                    "emit",
                    "emit(Ljava/lang/Object;)V",
                    0,
                    23
                )
            )
        }
    }
}
