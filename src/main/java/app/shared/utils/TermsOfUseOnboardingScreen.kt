/*
 * The terms-of-use acceptance screen (TermsOfUseFragment): the view model's message ("By continuing,
 * you accept the terms of use" over the link's words) and Continue, which saves the acceptance; a
 * failed save shows the error until the user closes it.
 */
package app.shared.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branelor.app.R

/**
 * Collects four separate flows from the view model, and each emission recomposes the screen.
 * Continue calls acceptTermsOfUse and stays disabled while accepted is true. The dialog depends
 * only on dialogVisible, and closing it by either route calls dismissDialog.
 */
@Composable
fun TermsOfUseOnboardingScreen(viewModel: TermsOfUseViewModel) {
    // The button's enabled state is derived from this flag.
    val accepted by viewModel.accepted.collectAsState()
    val message by viewModel.message.collectAsState()
    val dialogVisible by viewModel.dialogVisible.collectAsState()
    // The error is read only for the dialog's text; a null error, or one without a message, shows
    // the fixed fallback text.
    val error by viewModel.error.collectAsState()
    // Alignment.Bottom packs the message and button at the bottom, with 16dp between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
    ) {
        Text(message, style = MaterialTheme.typography.bodyLarge)
        // Once accepted becomes true, further taps cannot send a second acceptance.
        Button(onClick = { viewModel.acceptTermsOfUse() }, enabled = !accepted, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.string_00c3))
        }
    }
    // The dialog is emitted after the Column, so it sits over the content, and it stays open until
    // the view model clears dialogVisible.
    if (dialogVisible) {
        // A tap outside the dialog and the OK button both call dismissDialog.
        AlertDialog(
            onDismissRequest = { viewModel.dismissDialog() },
            confirmButton = { TextButton(onClick = { viewModel.dismissDialog() }) { Text(stringResource(R.string.ok)) } },
            text = { Text(error?.message ?: "The terms of use could not be accepted. Please try again.") },
        )
    }
}
