/*
 * Casts each collected value to OptionClickListener and passes it to the channel info event
 * handler, together with a forwarder bound to this view model's emit method.
 */
package app.oblevel

import app.base.BaseViewModel
import app.messages.threadinfo.EventRefForwarder
import kotlinx.coroutines.sync.withLock

/** Runs the event handler while holding the view model's mutex. */
class ObleVelAutoTranslationCollector(
    private val viewModel: ChannelInfoViewModel,
    private val flow: ChannelInfoEventHandler
) {
    suspend fun collect(value: Any?) {
        // The lock belongs to the view model, so handler runs from collectors sharing it never
        // overlap, and the handler must not lock it again.
        viewModel.mutex.withLock {
            val event = value as OptionClickListener
            flow.invoke(
                event,
                EventRefForwarder(
                    1,
                    viewModel,
                    BaseViewModel::class.java,
                    "emit",
                    "emit(Ljava/lang/Object;)V",
                    0,
                    21
                )
            )
        }
    }
}
