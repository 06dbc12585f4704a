/*
 * Waits 100 ms, then loads the subscriptions summary in a coroutine and runs the ready check and
 * the client setup as two concurrent child jobs. If loading yields no summary, neither runs.
 */
package app.startup

import app.deps.MapConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.getOrNull

class StartupLauncher(
    private val deps: MapConverter
) {
    fun run(scope: CoroutineScope) {
        scope.launch {
            delay(100)
            val userResult = deps.summaryRepository.load()
            val user = userResult.getOrNull() ?: return@launch

            // Chat ready check
            launch { ChatReadyCheck(user, deps).run() }

            // Chat client setup
            launch { ChatClientSetup(user, deps).run() }
        }
    }
}
