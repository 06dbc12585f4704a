/*
 * The forms page's effects as FormsKt.FormsScreen starts them: TitleEffect announces the page title
 * (AccessibilityAnnouncer), InitialEffect reports the opened forms section once a ward is known, and WardEffect asks
 * the view model for the forms while the page state holds none (a new ward drops them).
 */
package app.forms2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

typealias TitleEffect = AccessibilityAnnouncer

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun InitialEffect(state: FormsPageState, onEvent: State<*>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    if (state.wardId.isNotEmpty()) {
        (onEvent.value as (FormEvent) -> Unit)(OptionClickListener)
    }
}

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun WardEffect(state: FormsPageState, onEvent: State<*>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    if (state.forms == null) {
        (onEvent.value as (FormEvent) -> Unit)(AnswerTextWatcher)
    }
}
