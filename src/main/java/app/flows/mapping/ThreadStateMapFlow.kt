package app.flows.mapping

import app.chat.thread.ThreadOpenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The thread state as one flag. kind 2: true while an existing thread is shown (its messages can
 * be read); any other kind: true while the thread is loading.
 */
class ThreadStateMapFlow(private val states: Flow<ThreadOpenState?>, private val kind: Int) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        states.map {
            if (kind == 2) it == ThreadOpenState.ExistingThread else it == ThreadOpenState.LoadingThread
        }.collect(collector)
    }
}
