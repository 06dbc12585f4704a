/*
 * The messages notification settings screen (MessagesNotificationsFragment): a back bar, an email
 * switch, and, once the Rooms user has a phone number, an SMS switch for that number with, while SMS
 * is on, its delivery window (right away, or daily between two times). Changes go to
 * NotificationSettingsViewModel, which saves them. Java contents call it with an explicit composer.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
            val schedule = state.smsPreferences
            // The window as the user last set it on this page, starting from the saved one.
            var frequency by remember(schedule) { mutableStateOf(schedule?.deliveryFrequency ?: ScheduleMode.IMMEDIATELY) }
            var start by remember(schedule) { mutableStateOf(schedule?.deliveryStartTime) }
            var end by remember(schedule) { mutableStateOf(schedule?.deliveryEndTime) }
            fun save(enabled: Boolean) = viewModel.sendEvent(QuietHoursUpdate(enabled, frequency, start, end))
            SwitchRow(stringResource(R.string.phone_number) + ": " + state.phoneNumber, state.smsEnabled) { enabled ->
                // The SMS schedule stays as it was; only delivery is switched.
                save(enabled)
            }
            if (state.smsEnabled) {
                ChoiceRow("Immediately", frequency == ScheduleMode.IMMEDIATELY) {
                    frequency = ScheduleMode.IMMEDIATELY
                    save(true)
                }
                ChoiceRow("Daily", frequency == ScheduleMode.DAILY) {
                    frequency = ScheduleMode.DAILY
                    // A daily delivery needs its window: one not set yet opens as the school day.
                    if (start == null) start = LocalTime.of(8, 0)
                    if (end == null) end = LocalTime.of(17, 0)
                    save(true)
                }
                if (frequency == ScheduleMode.DAILY) {
                    // Each end of the window is picked on the device's time picker; the picked time is saved.
                    TimeRow("From", start) { picked -> start = picked; save(true) }
                    TimeRow("To", end) { picked -> end = picked; save(true) }
                }
            }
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
private fun TimeRow(label: String, time: LocalTime?, onPicked: (LocalTime) -> Unit) {
    val context = LocalContext.current
    val shown = time ?: LocalTime.MIDNIGHT
    Text(
        text = "$label ${shown.format(DateTimeFormatter.ofPattern("HH:mm"))}",
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                TimePickerDialog(context, { _, hour, minute -> onPicked(LocalTime.of(hour, minute)) }, shown.hour, shown.minute, true).show()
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
