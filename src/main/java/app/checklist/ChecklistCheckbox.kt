package app.checklist

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** A check box that shows [state] and takes no taps (its row handles them): app.account.ItemContentLambda. */
@Composable
fun ChecklistCheckbox(state: ToggleableState, modifier: Modifier) {
    TriStateCheckbox(state = state, onClick = null, modifier = modifier)
}
