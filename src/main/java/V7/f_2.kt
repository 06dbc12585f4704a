// The block RemoteSource.resolveLabel runs to load a label from a LabelSource.
package V7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sources.LabelSource

@Suppress("UNUSED_PARAMETER")
fun f_2(source: LabelSource, continuation: Continuation<*>?): suspend CoroutineScope.() -> String = { source.loadLabel() }
