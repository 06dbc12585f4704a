package app.messages.threadinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * The members card of the thread info (ThreadInfoContent): a title and one row per member, in the
 * order the view model keeps them (the current user first); a tap on a row opens that member's info.
 */
@Composable
fun ThreadMembersCardContent(
    uiState: ThreadInfoUiState,
    onEvent: (ThreadInfoEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") channel: Channel,
    @Suppress("UNUSED_PARAMETER") showOwner: Boolean,
    @Suppress("UNUSED_PARAMETER") currentUser: MutableState<User?>,
    @Suppress("UNUSED_PARAMETER") showMemberDialog: MutableState<Boolean>,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.title_020c))
        uiState.members.forEach { member ->
            Text(
                text = member.user.name.ifEmpty { member.user.id },
                modifier = Modifier.fillMaxWidth().clickable { onEvent(ThreadInfoEvent.OnUserInfoClick(member)) },
            )
        }
    }
}
