/*
 * The sheet that edits a thread member's metadata (the "metadata" map of their chat user: the role the members card
 * shows under their name). Save hands the edited map on; the sheet shows the member's away message when their
 * reachability is shown and they are not reachable.
 */
package app.messages.usermetadata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.messages.FormConfig
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * Shows only the member's "role" for editing and keeps every other metadata entry unchanged when
 * saving.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditUserMetaDataSheet(
    onSave: (Map<String, Any?>) -> Unit,
    member: Member,
    @Suppress("UNUSED_PARAMETER") currentUser: User?,
    closeSheet: () -> Unit,
    sheetState: SheetState,
    isVisible: Boolean,
    showReachabilityStatus: Boolean,
    schedule: NotificationScheduleUI?,
) {
    // The return happens before remember runs, so the typed role is dropped while the sheet is
    // hidden; reopening starts again from the stored role.
    if (!isVisible) return
    // This is null when the user has no "metadata" entry or it is not a map; the role field then
    // starts empty.
    val metadata = member.user.extraData["metadata"] as? Map<*, *>
    // The state is keyed on member, so a different member resets the field. A role that is not a
    // String shows as empty.
    var role by remember(member) { mutableStateOf(metadata?.get("role") as? String ?: "") }
    ModalBottomSheet(onDismissRequest = closeSheet, sheetState = sheetState) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Falls back to the user id when the name is empty.
            Text(member.user.name.ifEmpty { member.user.id }, style = MaterialTheme.typography.titleMedium)
            // Any status other than REACHABLE counts as away. PAUSED shows the pause message;
            // every other away status shows the after-hours message.
            if (showReachabilityStatus && schedule != null && schedule.reachabilityStatus != FormConfig.REACHABLE) {
                val awayMessage = if (schedule.reachabilityStatus == FormConfig.PAUSED) schedule.pauseAwayMessage else schedule.afterHoursAwayMessage
                Text(awayMessage, style = MaterialTheme.typography.bodySmall)
            }
            OutlinedTextField(value = role, onValueChange = { role = it }, modifier = Modifier.fillMaxWidth())
            // Copies every existing entry with its key as a string, then sets role to the trimmed
            // text; for example, {"role":"Coach","x":1} saved as " Head " gives
            // {"role":"Head","x":1}. The sheet does not close itself here.
            TextButton(onClick = {
                val edited = metadata.orEmpty().entries.associate { it.key.toString() to it.value } + ("role" to role.trim())
                onSave(edited)
            }) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
