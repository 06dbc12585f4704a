/*
 * A date picker dialog in the compiled call form (composer, changed flags) that the merged composable lambdas
 * re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 11): each picked date (epoch millis) goes to
 * [onSelect], OK hands the picked one to [onConfirm], dismissing calls [onDismiss].
 */
package app.pickers

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.runtime.composeWith

typealias PickerColors = androidx.compose.material3.DatePickerColors

object PickerComposables {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun picker(
        onDismiss: () -> Unit, onConfirm: (Any?) -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier?,
        colors: PickerColors, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        val state = rememberDatePickerState()
        LaunchedEffect(state.selectedDateMillis) { state.selectedDateMillis?.let(onSelect) }
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onConfirm(state.selectedDateMillis) }) { Text("OK") } },
            colors = colors,
        ) {
            DatePicker(state, modifier ?: Modifier, colors = colors)
        }
    }
}
