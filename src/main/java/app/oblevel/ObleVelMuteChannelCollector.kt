/*
 * Casts each collected value to AnswerTextWatcher and passes it to the channel info event handler,
 * together with a forwarder that targets emit on the same view model instance.
 */
package app.oblevel

import app.base.BaseViewModel
import app.messages.threadinfo.EventRefForwarder
import kotlinx.coroutines.sync.withLock

/** Runs the event handler while holding the view model's mutex. */
class ObleVelMuteChannelCollector(
    private val viewModel: ChannelInfoViewModel,
    private val flow: ChannelInfoEventHandler
) {
    suspend fun collect(value: Any?) {
        // Holding the shared view model mutex serializes this handler call with those of the other
        // collectors using that mutex.
        viewModel.mutex.withLock {
            val event = value as AnswerTextWatcher
            flow.invoke(
                event,
                EventRefForwarder(
                    1,
                    viewModel,
                    BaseViewModel::class.java,
                    "emit",
                    "emit(Ljava/lang/Object;)V",
                    0,
                    24
                )
            )
        }
    }
}
