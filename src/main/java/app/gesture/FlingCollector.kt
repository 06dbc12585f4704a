/*
 * Reads the owner's event channel in a loop and, for each FlingStarted, runs a ValueCollector
 * inside a default-priority transform until the scope stops being active.
 */
package app.gesture

import app.foundation.InputPriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FlingCollector(
    private val owner: FlingNode,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Suspends for the next event; anything other than FlingStarted is dropped here.
            val current = owner.events.receive()
            if (current is FlingStarted) {
                // A cancelled transform does not end the collection loop
                try {
                    owner.transformState.transform(InputPriority.Default) {
                        ValueCollector(owner).run(this, current)
                    }
                } catch (_: CancellationException) {
                }
            }
        }
    }
}
