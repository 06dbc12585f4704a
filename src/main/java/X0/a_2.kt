// Compose ui's AccessibilityAction under its shrunk name (X0.a_2), with its action under the shrunk name b.
package X0

import androidx.compose.ui.semantics.AccessibilityAction

typealias a_2 = AccessibilityAction<*>

val AccessibilityAction<*>.b: Function<Boolean>? get() = action
