/*
 * Members DispatchingAction reads under other names: the assignment's attachment removal, the settings pages'
 * states as its Save kinds (4, 6, 8) and the message-notification kind (7) read them, the documents page's state,
 * the contacts' picked users, the player's looping start and the permission launcher's request.
 */
package app.assignment.listeners

import androidx.media3.common.Player
import app.account.DefaultOrganizationScreenState
import app.account.MessageNotificationScreenState
import app.account.NotificationSettingsViewModel
import app.trigger.OneShotEvent
import app.account.MySubscriptionsScreenState
import app.account.TimeZoneScreenState
import app.documents.ui.DocumentsState
import app.model.Notification2
import app.model.NamedKey
import app.messages.contacts.SearchContactsState
import app.ui4.NavigationViewModel
import androidx.activity.result.ActivityResultLauncher
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.flow.StateFlow

/** The feedback page's view model (the adapter's mode-0 view model) drops [attachment]. */
fun NavigationViewModel.removeAttachment(attachment: AttachmentUI) =
    (this as FeedbackViewModel).removeAttachment(attachment)

/** The school picked as the default (the view model saves its current default on SaveDefaultOrg). */
val DefaultOrganizationScreenState.items: List<NamedKey>
    get() = selectedItems

/** The schools the page shows picked. */
val MySubscriptionsScreenState.items: List<Notification2>
    get() = selectedItems.filterIsInstance<Notification2>()

/** The time zone the page shows picked. */
val TimeZoneScreenState.timeZone: String
    get() = currentTimeZone

/** Whether the message notifications' e-mail is on. */
val MessageNotificationScreenState.enabled: Boolean?
    get() = emailEnabled

/** The documents page's state with the download dialog's flag set. */
fun StateFlow<DocumentsState>.copy(isDialogVisible: Boolean): DocumentsState =
    value.copy(isDialogVisible = isDialogVisible)

/** The contacts picked in multi-select. */
val SearchContactsState.selectedItems: List<Any?>
    get() = multiSelectedUsers

/** Starts playing, looping the item ([repeatMode] 1 is Player.REPEAT_MODE_ONE). */
fun Player.updatePlayback(repeatMode: Int, playWhenReady: Boolean) {
    this.repeatMode = repeatMode
    this.playWhenReady = playWhenReady
}

/** Asks for [permissions] (the launcher's launch). */
fun ActivityResultLauncher<Array<String>>.request(permissions: Array<String>) = launch(permissions)

/** The message notifications page's current state. */
val NotificationSettingsViewModel.screenState: MessageNotificationScreenState
    get() = state.value

/** The state with its "preferences updated" event set to [action]. */
fun MessageNotificationScreenState.copy(action: OneShotEvent): MessageNotificationScreenState =
    copy(showNotificationPreferencesUpdated = action)
