/*
 * The messages notification settings screen (MessagesNotificationsFragment): a back bar, an email
 * switch, and, once the Rooms user has a phone number, an SMS switch for that number with, while SMS
 * is on, its delivery window (right away, or daily between two times; UiHelpers.SmsPreferencesContent).
 * Changes go to NotificationSettingsViewModel, which saves them. Java contents call it with an explicit composer.
 */
package app.account

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.messaging.ScheduleMode
import app.ui.components.NavigationBackButton
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** [viewModel] null: the hosting fragment's NotificationSettingsViewModel. */
fun MessagesNotificationsScreen(
    onBack: Function0<Any?>,
    modifier: Modifier?,
    viewModel: NotificationSettingsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = { MessagesNotifications(onBack, modifier ?: Modifier, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun MessagesNotifications(onBack: Function0<Any?>, modifier: Modifier, given: NotificationSettingsViewModel?) {
    val fragment = LocalFragment.current
    val viewModel = given ?: remember(fragment) { ViewModelProvider(fragment)[NotificationSettingsViewModel::class.java] }
    val state by viewModel.stateFlow.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.sendEvent(OpenedEvent)
        onDispose { viewModel.sendEvent(ClosedEvent) }
    }

    Column(modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = { onBack.invoke() })
        SwitchRow(stringResource(R.string.email), state.emailEnabled) { viewModel.sendEvent(SettingsUpdate(it)) }
        if (state.phoneNumber.isNotEmpty()) {
            // No window saved yet: right away, with the school day ready for a daily delivery.
            val window = state.smsPreferences ?: SmsPreferences(ScheduleMode.IMMEDIATELY, LocalTime.of(8, 0), LocalTime.of(17, 0))
            SwitchRow(stringResource(R.string.phone_number) + ": " + state.phoneNumber, state.smsEnabled) { enabled ->
                // The SMS window stays as it was; only delivery is switched.
                viewModel.sendEvent(QuietHoursUpdate(enabled, window))
            }
            UiHelpers.SmsPreferencesContent(state.smsEnabled, window, state.smsEnabled, { event: Any? -> viewModel.sendEvent(event!!) }, currentComposer, 0)
        }
    }
}

/**
 * The SMS delivery window, shown while [checked] (SMS is on): right away, or daily between two
 * times. Each change goes to [onChange] as a QuietHoursUpdate carrying [enabled] (SMS delivery on)
 * with the changed window.
 */
@Composable
fun SmsDeliveryWindow(enabled: Boolean, settings: SmsPreferences, checked: Boolean, onChange: (Any?) -> Any?) {
    fun save(updated: SmsPreferences) {
        onChange(QuietHoursUpdate(enabled, updated))
    }
    if (checked) {
        // A choice is handed on by the first commit's ListContentLambda (mode 0): only a choice other than the
        // window's own sends the changed window.
        ChoiceRow("Immediately", settings.deliveryFrequency == ScheduleMode.IMMEDIATELY) {
            ListContentLambda(ScheduleMode.IMMEDIATELY, settings, onChange, enabled)(true)
        }
        ChoiceRow("Daily", settings.deliveryFrequency == ScheduleMode.DAILY) {
            ListContentLambda(ScheduleMode.DAILY, settings, onChange, enabled)(true)
        }
        if (settings.deliveryFrequency == ScheduleMode.DAILY) {
            // Each end of the window is picked on the device's time picker; the picked time is saved.
            TimeRow("From", settings.deliveryStartTime) { picked -> save(settings.copy(deliveryStartTime = picked)) }
            TimeRow("To", settings.deliveryEndTime) { picked -> save(settings.copy(deliveryEndTime = picked)) }
        }
    }
}

/** A delivery choice: tapped, it becomes the selected one. */
@Composable
private fun ChoiceRow(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onSelect)
            .padding(horizontal = 32.dp, vertical = 4.dp),
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(text = label, modifier = Modifier.padding(start = 8.dp))
    }
}

/** One end of the daily window ("From 08:00"); tapped, the time picker opens on it and hands the new time on. */
@Composable
private fun TimeRow(label: String, time: LocalTime, onPicked: (LocalTime) -> Unit) {
    val context = LocalContext.current
    Text(
        text = "$label ${time.format(DateTimeFormatter.ofPattern("HH:mm"))}",
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                TimePickerDialog(context, { _, hour, minute -> onPicked(LocalTime.of(hour, minute)) }, time.hour, time.minute, true).show()
            }
            .padding(horizontal = 32.dp, vertical = 12.dp),
    )
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row switches, as a finger on its label expects.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onChange)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
    HorizontalDivider()
}
