// DebouncedSearchLauncher as FormsKt.FormsScreen builds it: with the event handler kept by rememberUpdatedState (a
// State whose holder is a MutableState).
package app.forms2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
internal fun DebouncedSearchLauncher(onSearch: State<*>, queryState: MutableState<Any?>): DebouncedSearchLauncher =
    DebouncedSearchLauncher(onSearch as MutableState<Any?>, queryState)
