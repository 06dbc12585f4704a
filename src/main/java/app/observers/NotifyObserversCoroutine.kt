/*
 * Waits until the client has started, then dispatches every observer in every registry list.
 */
package app.observers

import app.analytics.AmplitudeClient

private suspend fun AmplitudeClient.notifyObservers() {
    started.await()
    observerRegistry.observerLists.entries.forEach { entry ->
        entry.value.observers.forEach(ObserverDispatchLambda)
    }
}
