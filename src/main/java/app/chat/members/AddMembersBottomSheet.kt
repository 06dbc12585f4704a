package app.chat.members

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import threadinfo.AddMembersAction

/**
 * The contacts picker in a bottom sheet while [visible]: the picked contacts that are not yet
 * members (nor the current user) go to [onAddMembers] with the channel's cid; back or a swipe down
 * runs [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMembersBottomSheet(
    channel: Channel,
    currentUser: User?,
    members: List<Member>,
    onAddMembers: (String, List<User>) -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    visible: Boolean,
) {
    if (!visible) return
    val memberIds = members.map { it.user.id }.toSet() + listOfNotNull(currentUser?.id)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        ContactsPicker { action ->
            when (action) {
                is AddMembersAction.AddMembers -> onAddMembers(
                    channel.cid,
                    action.addedMembers.mapNotNull { it.contact }
                        .filter { it.userId !in memberIds }
                        .map { User(id = it.userId, name = it.name, image = it.image) },
                )
                AddMembersAction.BackPressed -> onDismiss()
            }
        }
    }
}
