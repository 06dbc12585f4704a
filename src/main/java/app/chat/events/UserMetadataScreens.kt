/*
 * The shared rooms screen, drawn from the state of UserMetadataViewModel (the user the screen is about and the classes
 * shared with them: those the screen was opened with, else those the platform lists). The callbacks are the
 * fragment's navigation actions (Bp.b_2, n5.a_2).
 */
package app.chat.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.NavigationBackButton
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI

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
