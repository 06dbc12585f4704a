package calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Runs [task] in [scope] and lets the caller wait for it. */
class SessionCall(private val scope: CoroutineScope, private val task: suspend () -> Unit) {
    suspend fun await() {
        scope.async { task() }.await()
    }
}
