/*
 * A dialog with one text field, in the compiled call form (composer, changed flags) that the merged composable
 * lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 6): each edit goes to [field] and
 * [onValueChange], OK hands the text to [onSubmit], dismissing calls [onDismiss].
 */
package com.bumptech.glide

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.forms.FieldState
import app.runtime.composeWith

fun d_2.j(
    onDismiss: () -> Unit, onValueChange: (Any?) -> Unit, onSubmit: (Any?) -> Unit, modifier: Modifier?,
    field: FieldState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = composeWith(composer) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(field.value) }) { Text("OK") } },
        modifier = modifier ?: Modifier,
        text = { OutlinedTextField(field.value, { field.value = it; onValueChange(it) }) },
    )
}
