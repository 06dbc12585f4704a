package eb

import app.chat.adapter.AdapterEvent
import kotlinx.coroutines.flow.FlowCollector

class AdapterEventCollector(private val fragment: AthleticsFragment) : FlowCollector<AdapterEvent> {
    override suspend fun emit(value: AdapterEvent) {
        // Events go to the adapter unchanged, one at a time in arrival order.
        fragment.adapter.handleEvent(value)
    }

}
