// State flows: the mutable state flow.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateFlowCell = MutableStateFlow<Any?>
