// kotlinx.coroutines.flow's Flow and StateFlow under the shrunk names the decompiled code gives them (Du.r0_2, Du.L0_2),
// and the join that shows a real StateFlow under them: every call goes on to the flow it wraps.
package Du

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface r0_2 : Flow<Any?>

interface L0_2 : r0_2, StateFlow<Any?>

/** [flow] under the shrunk names, for code that casts it to [L0_2] to read its value. */
class StateFlowJoin(flow: StateFlow<Any?>) : L0_2, StateFlow<Any?> by flow
