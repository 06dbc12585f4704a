/*
 * One group of the participant picker in the compiled call form ThreadItemContent uses (composer and change flags
 * given): the group's [label], then its [participants], each ticked when it is among [selectedParticipants]. Only the
 * group that [isChecked] (the selected class and ward, or any while none is selected) takes taps, which go to
 * [onParticipantSelected] with the participant.
 */
package app.chat.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.thread.UserProfileUI

@Suppress("UNUSED_PARAMETER")
fun MemberSelectionList(
    label: String,
    participants: List<UserProfileUI>,
    selectedParticipants: List<UserProfileUI>,
    isParentSelected: Boolean?,
    isChecked: Boolean,
    wardId: String?,
    onParticipantSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onSelected = onParticipantSelected as (UserProfileUI) -> Any?
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            Text(label, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
            participants.forEach { participant ->
                val selected = selectedParticipants.any { it.userId == participant.userId }
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = isChecked) { onSelected(participant) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = selected, onCheckedChange = null, enabled = isChecked)
                    Text(participant.fullName.trim())
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
