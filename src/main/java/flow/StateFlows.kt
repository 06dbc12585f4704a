// State flows: the mutable state flow and its factory.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateFlowCell = MutableStateFlow<Any?>

object StateFlows {
    @JvmStatic
    fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
