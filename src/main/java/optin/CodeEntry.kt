/*
 * The code step of the opt-in sheet: where the code went, one box per digit (typing moves on,
 * pasting fills them all), resend and verify, and, when the user typed the number, a way back to it.
 */
package optin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Draws the code step from state the caller owns. focusRequesters needs at least as many entries
 * as code, or indexing it throws while the boxes are laid out.
 */
@Composable
fun CodeEntry(
    code: List<String>,
    canEditNumber: Boolean,
    message: String,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    focusRequesters: List<FocusRequester>,
    onCodeChange: (String) -> Unit,
    onDigitChange: (Int, String) -> Unit,
    onEditNumber: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // An empty message hides the whole row, including the edit button, even when canEditNumber
        // is true.
        if (message.isNotEmpty()) {
            Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(message)
                if (canEditNumber) {
                    IconButton(onClick = onEditNumber) { Icon(Icons.Filled.Edit, contentDescription = null) }
                }
            }
        }
        Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One box is drawn per entry of code, so the caller's list sets the count (six from
            // NotificationsOptInState). Input longer than one character, such as a pasted
            // "123456", goes whole to onCodeChange. A single character, or an empty string after a
            // delete, goes to onDigitChange with that box's index.
            code.forEachIndexed { index, digit ->
                OutlinedTextField(
                    value = digit,
                    onValueChange = { text -> if (text.length > 1) onCodeChange(text) else onDigitChange(index, text) },
                    modifier = Modifier.width(44.dp).focusRequester(focusRequesters[index]),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
            }
        }
        // Resend is always enabled, with no check on loading or on the code.
        Row(Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onResend) { Icon(Icons.Filled.Refresh, contentDescription = null) }
            // Verify stays disabled until every box is non-empty, the same test as isCodeComplete.
            // Its label is the platform's OK string.
            Button(onClick = onVerify, enabled = code.all { it.isNotEmpty() }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
