package app.oblevel

import app.base.BaseViewModel
import app.messages.threadinfo.EventRefForwarder
import kotlinx.coroutines.sync.withLock

/** Runs the event handler while holding the view model's mutex. */
class ObleVelArchiveChannelCollector(
    private val viewModel: ChannelInfoViewModel,
    private val flow: ChannelInfoEventHandler
) {
    suspend fun collect(value: Any?) {
        // While the lock is held, a slow handler delays every other collector on this view model.
        viewModel.mutex.withLock {
            // A value that isn't an ErrorState throws before the handler runs, and the
            // lock is released.
            val event = value as ErrorState
            flow.invoke(
                event,
                EventRefForwarder(
                    1,
                    viewModel,
                    BaseViewModel::class.java,
                    "emit",
                    "emit(Ljava/lang/Object;)V",
                    0,
                    22
                )
            )
        }
    }
}
