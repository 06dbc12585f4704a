/*
 * Passes each flow value, cast to MessageEvent, together with viewModel::emit, to collector while
 * viewModel.mutex is held.
 */
package app.oblevel

import app.chat.composer.MultiCaseSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class MuteOptionCollector(
    private val viewModel: ChannelInfoViewModel,
    private val collector: MultiCaseSuspendLambda
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.mutex.withLock {
            // A value that is not a MessageEvent throws ClassCastException here.
            collector.invoke(value as MessageEvent, viewModel::emit)
        }
    }
}
