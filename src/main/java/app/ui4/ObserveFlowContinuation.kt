/*
 * Re-collects flow into action each time owner reaches state and cancels the collection when it
 * drops below, returning once owner is destroyed.
 */
package app.ui4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> ObserveFlowContinuation(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<T>, action: suspend (T) -> Unit) =
    owner.repeatOnLifecycle(state) { flow.collect(action) }
