// The focus step that FormActionTask kind 4 launches for a text field: the field's view takes the focus, the soft
// keyboard opens for it, then [onFocused] runs. Gap written from that caller (its last argument is the completion
// kotlinc's lambda classes take, unused here).
package app.chat.ui6

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableFloatState
import app.ui.textfield.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TextFieldFocusJob(
    val state: TextFieldState,
    private val view: View,
    private val onFocused: () -> Unit,
    val offset: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
        onFocused()
    }
}
