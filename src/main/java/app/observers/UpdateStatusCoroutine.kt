/*
 * Once the client has started, rewrites the stored snapshot with the new status while keeping its
 * value.
 */
package app.observers

import app.analytics.AmplitudeClient
import app.state.StateSnapshot
import app.state.UpdateKind

private suspend fun AmplitudeClient.updateStatus(status: String) {
    // If started completes with false, the store is left untouched.
    if (started.await()) {
        stateHolder().stateStore.run {
            val snapshot = snapshot()
            update(
                StateSnapshot(status, snapshot.value),
                UpdateKind.Updated
            )
        }
    }
}
