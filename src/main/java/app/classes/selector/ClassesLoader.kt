package app.classes.selector

import androidx.compose.material3.SheetState as Z2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that suspends on [Z2_2.f] of the given state.
 */
internal fun classesLoader(state: Z2_2): suspend CoroutineScope.() -> Unit = {
    state.show()
}
