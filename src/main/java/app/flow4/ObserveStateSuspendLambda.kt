/*
 * Builds a produceState producer that copies a flow's values into the state only while the
 * lifecycle is at least at the given state. repeatOnLifecycle cancels collection below that state
 * and starts a fresh collect when the lifecycle rises again.
 */
package app.flow4

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Returns the producer that copies every value of [flow] into the produced state while [lifecycle]
 * is at least in [minActiveState]. Collection runs in [context] unless it is empty.
 */
fun <T> observeState(
    flow: Flow<T>,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
): suspend ProduceStateScope<T>.() -> Unit = {
    lifecycle.repeatOnLifecycle(minActiveState) {
        // An empty context means collecting in the producer's own coroutine, with no withContext
        // switch.
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) {
                flow.collect { value = it }
            }
        }
    }
}
