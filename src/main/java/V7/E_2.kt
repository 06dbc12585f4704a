// The block RemoteSource.resolveLabel runs to work out a label with a LabelResolver.
package V7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import resolvers.LabelResolver

@Suppress("UNUSED_PARAMETER")
fun E_2(resolver: LabelResolver, continuation: Continuation<*>?): suspend CoroutineScope.() -> String = { resolver.resolveLabel() }
