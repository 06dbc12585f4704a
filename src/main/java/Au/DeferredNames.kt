// kotlinx.coroutines' Job and Deferred under shrunk names; Q registers a completion handler.
package Au

import kotlinx.coroutines.DisposableHandle

typealias t0_2 = kotlinx.coroutines.Job
typealias M_2 = kotlinx.coroutines.Deferred<*>

fun t0_2.Q(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
