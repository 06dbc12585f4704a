// Compose ui's key modifiers under their shrunk holder name (androidx.compose.ui.input.key.a_2): a = onKeyEvent, whose
// handler gets the (boxed) key event and tells whether it consumed it.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier =
        modifier.onKeyEvent { (onKeyEvent as (Any?) -> Any?).invoke(it) as Boolean }
}
