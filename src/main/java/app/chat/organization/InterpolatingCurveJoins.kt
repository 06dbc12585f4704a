/*
 * InterpolatingCurve's names for what the tree holds under other names: the user metadata state's fields (the viewed
 * user, the viewer's chat id and role, the reachability flag and schedule, the info flag, the continue-to-rooms
 * dialog, the add-group sheet and its title, and the screen's one-shot navigations), the database reference holder's
 * value, and the dialog and sheet ContactDetailScreen shows.
 */
package app.chat.organization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.events.AddGroupOption
import app.chat.events.ButtonLabelComposable
import app.chat.events.ShowAddGroupModal
import app.chat.events.UserMetadataState
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import typography.AppTypography

/** The viewed user. */
val UserMetadataState.user: BranelorUserUI get() = branelorUserMetadata

/** The signed-in (viewing) user's chat id and role. */
val UserMetadataState.currentUserId: String get() = chatUserId
val UserMetadataState.currentUserRole: UserRole get() = chatUserRole

/** Whether the viewed user's reachability shows: the office-hours flag. */
val UserMetadataState.showReachability: Boolean get() = isOfficeHoursEnabled
val UserMetadataState.notificationSchedule: NotificationScheduleUI? get() = notificationScheduleUI

/** Whether the people's rows open their profiles: the user metadata flag. */
val UserMetadataState.infoVisible: Boolean get() = isUserMetaDataEnabled

val UserMetadataState.dialog: Any get() = showContinueToRoomsDialog
val UserMetadataState.sheet: Any get() = showAddGroupModal
val UserMetadataState.sheetTitle: String get() = groupButtonName

val UserMetadataState.navigateBackEvent: StateEvent get() = goBack

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToSharedRoomsEvent: StateEventWithContent<String> get() = navigateToSharedRoomsClick as StateEventWithContent<String>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToThreadEvent: StateEventWithContent<String> get() = navigateToThread as StateEventWithContent<String>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.infoEvent: StateEventWithContent<BranelorUserUI?> get() = infoClick as StateEventWithContent<BranelorUserUI?>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToCreateThreadEvent: StateEventWithContent<String> get() = navigateToCreateThread as StateEventWithContent<String>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToHiddenAndArchivedEvent: StateEventWithContent<String>
    get() = navigateToHiddenAndArchivedThread as StateEventWithContent<String>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToThreadInfoEvent: StateEventWithContent<String> get() = navigateToThreadInfo as StateEventWithContent<String>

@Suppress("UNCHECKED_CAST")
val UserMetadataState.navigateToRoomEvent: StateEventWithContent<Pair<BranelorUserUI?, BranelorClassUI?>>
    get() = navigateToRoom as StateEventWithContent<Pair<BranelorUserUI?, BranelorClassUI?>>

/** The add-group sheet's options. */
val ShowAddGroupModal.items: List<*> get() = options

private var databaseReference: Any? = null

/** The database wrapper the reference holder keeps (InterpolatingCurve.getOrCreateDatabase). */
var ChatSheetHelper.value: Any?
    get() = databaseReference
    set(value) {
        databaseReference = value
    }

/** Asks before a shared class's room opens: Continue to rooms confirms, Cancel and outside taps dismiss. */
@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { with(ButtonLabelComposable) { invoke() } } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** The add-group sheet: [title] over each option's title; a tap picks the option. */
@Composable
fun ContactOptionsSheet(title: String, items: List<*>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Text(title, modifier = Modifier.padding(16.dp), style = AppTypography.sheetTitle)
            items.forEach { item ->
                Text(
                    (item as? AddGroupOption)?.title ?: item.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp),
                    style = AppTypography.optionLabel,
                )
            }
        }
    }
}
