// Compose foundation's rememberScrollState in the compiled call form (initial, composer, changed, defaults; bit 0 = initial 0).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun rememberScrollState(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState {
    val content: @Composable () -> ScrollState = { rememberScrollState(if (defaults and 1 == 0) initial else 0) }
    @Suppress("UNCHECKED_CAST")
    return (content as Function2<Composer, Int, ScrollState>).invoke(composer, changed)
}
