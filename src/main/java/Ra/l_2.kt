// The search bar's keyboard search action (Ra.l_2 kind 0, ComposableContentLambda's search top bar): the query stays,
// the keyboard goes (the focus is cleared).
package Ra

import androidx.compose.ui.focus.FocusManager

class l_2(private val focusManager: FocusManager, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> focusManager.clearFocus(false)
            else -> throw IllegalStateException("l_2 kind $kind")
        }
    }
}
