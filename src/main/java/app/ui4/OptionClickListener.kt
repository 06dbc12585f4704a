package app.ui4

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value a flow emits to the callback, suspending while it runs. */
class OptionClickListener(private val callback: suspend (value: Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback(value)
    }
}
