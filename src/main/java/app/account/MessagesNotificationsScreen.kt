/*
 * The messages notification settings screen (MessagesNotificationsFragment): a back bar, an email
 * switch, and, once the Rooms user has a phone number, an SMS switch for that number. Switches go to
 * NotificationSettingsViewModel, which saves them. Java contents call it with an explicit composer.
 */
package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.messaging.ScheduleMode
import app.ui.components.NavigationBackButton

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
            SwitchRow(stringResource(R.string.phone_number) + ": " + state.phoneNumber, state.smsEnabled) { enabled ->
                // The SMS schedule stays as it was; only delivery is switched.
                viewModel.sendEvent(
                    QuietHoursUpdate(
                        enabled,
                        schedule?.deliveryFrequency ?: ScheduleMode.IMMEDIATELY,
                        schedule?.deliveryStartTime,
                        schedule?.deliveryEndTime,
                    )
                )
            }
        }
    }
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(text = label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
    HorizontalDivider()
}
