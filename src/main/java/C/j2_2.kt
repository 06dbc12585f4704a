/*
 * Lambdas over a captured value that the shrinker merged into one class (C.j2_2); [kind] picks the body.
 * Kind 0: a transform gesture (zoom, pan, rotation) handed to the handler [state] holds now (rememberUpdatedState),
 * so a rebuilt handler takes over without rebuilding the gesture state. Kind 1: window insets padding.
 */
package C

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.State

class j2_2(@JvmField val state: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            ((state as State<*>).value as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
            Unit
        }
        // Kind 1: a composed modifier's factory (the modifier p1) padded by the insets [state] (the thread screen's IME).
        1 -> (p1 as androidx.compose.ui.Modifier).windowInsetsPadding(state as androidx.compose.foundation.layout.WindowInsets)
        else -> throw IllegalStateException("C.j2_2 has no body of kind $kind")
    }
}
