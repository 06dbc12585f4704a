// Work run in a coroutine scope (a suspending block) under the name the launch callback uses.
package app.worker

import kotlinx.coroutines.CoroutineScope

typealias ScopedWork = suspend CoroutineScope.() -> Unit
