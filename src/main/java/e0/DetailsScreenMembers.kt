// Compose runtime members under their shrunk names, as ChatComposeUtils calls them: c (changed, for a Float) on the
// composer, and o (derivedStateOf) on the runtime's state holder w_2.
package e0

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

fun o_2.c(value: Float): Boolean = changed(value)

fun w_2.o(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
