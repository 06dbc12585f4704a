/*
 * The first-run language picker (TranslationsOnboardingDialogFragment). It offers the account's
 * language and the app's language, sends each pick and the confirmation to the view model, shows
 * the save error until it is dismissed, and closes through onClose once the view model says so.
 */
package app.shared.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branelor.app.R
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContentTriggered
import java.util.Locale

@Composable
fun TranslationsOnboardingScreen(viewModel: OnboardingLanguageViewModel, onClose: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    // A triggered close event means the pick was saved.
    LaunchedEffect(state.closeScreenEvent) {
        if (state.closeScreenEvent is StateEvent.Triggered) onClose()
    }
    // The account language comes first; when it equals the app language only one row is shown.
    val options: List<Locale> = listOf(state.userLocale, state.appLocale).distinct()
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Choose your language", style = MaterialTheme.typography.titleLarge)
        options.forEach { locale ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { viewModel.sendEvent(OnLanguageSelected(locale)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = locale == state.selectedLocale,
                    onClick = { viewModel.sendEvent(OnLanguageSelected(locale)) },
                )
                Text(locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) })
            }
        }
        Button(onClick = { viewModel.sendEvent(SelectConfirmed) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.string_00c3))
        }
    }
    if (state.showErrorEvent is StateEventWithContentTriggered<*>) {
        AlertDialog(
            onDismissRequest = { viewModel.sendEvent(ErrorViewDismissed) },
            confirmButton = {
                TextButton(onClick = { viewModel.sendEvent(ErrorViewDismissed) }) { Text(stringResource(R.string.ok)) }
            },
            text = { Text("Your language could not be saved. Please try again.") },
        )
    }
}
