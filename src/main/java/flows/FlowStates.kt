package flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    /** The flow's current value as composition state, collected while in composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as (Composer, Int) -> State<T>)(composer, 0)
    }
}
