/*
 * The user metadata screen and the shared rooms screen, drawn from the state of UserMetadataViewModel (the user the
 * screens are about, their chat id, their away state and the classes shared with them: those the screen was opened
 * with, else those the platform lists) and, on the user metadata screen, of ChatUserMetadataViewModel (the office-hours
 * flag, back and the thread navigations). The callbacks are the fragments' navigation actions (l0_2, m0_2, Bp.b_2,
 * n5.a_2).
 */
package app.chat.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.messages.FormConfig
import app.ui.components.NavigationBackButton
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import de.palm.composestateevents.NavigationEventEffect

/**
 * The viewed user (avatar, name, role, while they are away their away message, and with the office-hours flag on their office hours), a button that opens the thread with them, the shared classes (a tap opens
 * the class's room) and a link to all of them. [onQuickContacts] opens the contact options. Back and Message go
 * through [chatViewModel]: Message opens the thread with the user by its channel id, an existing one, a hidden or
 * archived one (in the thread list) or the one it created.
 */
@Composable
fun UserMetadataScreen(
    viewModel: UserMetadataViewModel,
    chatViewModel: ChatUserMetadataViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToThread: (String) -> Unit,
    onNavigateToCreateThread: (String) -> Unit,
    onNavigateToHiddenAndArchivedThread: (String) -> Unit,
    onNavigateToSharedRooms: (String) -> Unit,
    onQuickContacts: () -> Unit,
    onNavigateToRoom: (BranelorUserUI?, BranelorClassUI?) -> Unit,
    modifier: Modifier,
) {
    val state by viewModel.state.collectAsState()
    val chatState by chatViewModel.state.collectAsState()
    NavigationEventEffect(chatState.goBack, { chatViewModel.onEvent(BackHandled) }, onNavigateBack)
    NavigationEventEffect(chatState.navigateToThread, { chatViewModel.onEvent(ThreadNavigationHandled) }) { onNavigateToThread((it as UserMetadataNavArgs).cid) }
    NavigationEventEffect(chatState.navigateToHiddenAndArchivedThread, { chatViewModel.onEvent(HiddenThreadNavigationHandled) }) {
        onNavigateToHiddenAndArchivedThread((it as UserMetadataNavArgs).cid)
    }
    NavigationEventEffect(chatState.navigateToCreateThread, { chatViewModel.onEvent(NewThreadNavigationHandled) }) { onNavigateToCreateThread((it as UserMetadataNavArgs).cid) }
    val user = state.branelorUser
    val rooms = state.existingSharedRooms.orEmpty().ifEmpty { user?.sharedClasses.orEmpty() }
    val schedule = user?.notificationScheduleUI
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.get(context)
    // The profile scrolls, so the shared classes stay reachable under long office hours.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        NavigationBackButton(onNavigateBack = { chatViewModel.onEvent(BackClicked) })
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = user?.avatarUrl, contentDescription = user?.fullName, imageLoader = imageLoader, modifier = Modifier.size(56.dp).clip(CircleShape))
            Column(Modifier.padding(start = 16.dp).weight(1f)) {
                Text(user?.fullName.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text(user?.role?.name.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
        }
        when (schedule?.reachabilityStatus) {
            FormConfig.PAUSED -> schedule.pauseAwayMessage
            FormConfig.AFTER_HOURS -> schedule.afterHoursAwayMessage
            else -> null
        }?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium) }
        if (chatState.isOfficeHoursEnabled && !schedule?.officeHours.isNullOrEmpty()) {
            Text("Office hours", modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
            schedule?.officeHours.orEmpty().forEach { Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp), style = MaterialTheme.typography.bodyMedium) }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { viewModel.chatUser { chatViewModel.onEvent(MessageClicked(listOf(it))) } }, enabled = state.chatUserId.isNotEmpty()) {
                Text("Message")
            }
            OutlinedButton(onClick = onQuickContacts) { Text("Contact") }
        }
        HorizontalDivider(Modifier.padding(vertical = 16.dp))
        if (rooms.isNotEmpty()) Text(stringResource(R.string.title_0229), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleSmall)
        rooms.take(3).forEach { room -> SharedRoomRow(user, room, onNavigateToRoom) }
        if (rooms.size > 3) {
            Text(
                "See all ${rooms.size}",
                modifier = Modifier.fillMaxWidth().clickable { onNavigateToSharedRooms(state.chatUserId) }.padding(16.dp),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/** Every class shared with the viewed user, under a back bar; a tap opens the class's room. */
@Composable
fun SharedRoomsScreen(
    viewModel: UserMetadataViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToRoom: (BranelorUserUI?, BranelorClassUI?) -> Unit,
    modifier: Modifier,
) {
    val state by viewModel.state.collectAsState()
    Column(modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = onNavigateBack)
        Text(state.branelorUser?.fullName.orEmpty(), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        SharedRoomsList(state.branelorUser, state.existingSharedRooms.orEmpty().ifEmpty { state.branelorUser?.sharedClasses.orEmpty() }, onNavigateToRoom)
    }
}

@Composable
private fun SharedRoomsList(user: BranelorUserUI?, rooms: List<BranelorClassUI>, onNavigateToRoom: (BranelorUserUI?, BranelorClassUI?) -> Unit) {
    LazyColumn {
        items(rooms) { room -> SharedRoomRow(user, room, onNavigateToRoom) }
    }
}

/** One shared class (its name and building); a tap opens the class's room. */
@Composable
private fun SharedRoomRow(user: BranelorUserUI?, room: BranelorClassUI, onNavigateToRoom: (BranelorUserUI?, BranelorClassUI?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onNavigateToRoom(user, room) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(room.name, style = MaterialTheme.typography.bodyLarge)
        if (room.buildingName.isNotEmpty()) Text(room.buildingName, style = MaterialTheme.typography.bodySmall)
    }
}
