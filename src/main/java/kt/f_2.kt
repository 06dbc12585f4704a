// Compose runtime's state-flow collection under its shrunk holder name (kt.f_2): g is collectAsState of a StateFlow.
package kt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object f_2 {
    /** [flow]'s value as Compose state, collected while [composer]'s scope lives. */
    @JvmStatic
    fun <T> g(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }
}
