/*
 * A titled dialog with one text field, in the compiled call form (composer, changed flags) that the merged
 * composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 7): [title] above the
 * field, each edit to [field] and [onValueChange], OK hands the text to [onSubmit], dismissing calls [onDismiss].
 */
package com.google.android.gms.internal.measurement

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.forms.FieldState
import app.runtime.composeWith

fun w1_2.e(
    title: String, onDismiss: () -> Unit, onValueChange: (Any?) -> Unit, onSubmit: (Any?) -> Unit,
    field: FieldState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = composeWith(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(field.value) }) { Text("OK") } },
        title = { Text(title) },
        text = { OutlinedTextField(field.value, { field.value = it; onValueChange(it) }) },
    )
}
