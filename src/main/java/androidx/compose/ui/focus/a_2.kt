// Compose ui's focus modifiers under their shrunk holder name (androidx.compose.ui.focus.a_2): a = focusRequester.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
