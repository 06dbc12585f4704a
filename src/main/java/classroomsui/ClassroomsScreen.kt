/*
 * The classrooms tab (J43): the user's classes, for a guardian under each ward's name, with the
 * unread count of each class, a search field that narrows the list (by class or teacher name), and
 * buttons to the messages and the settings. A tap on a class makes it the current class (for a
 * guardian the ward's as well); once the view model has switched, the class's page opens (J44). The
 * Announcements button opens the notification center's class announcements (J46).
 */
package classroomsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat3.Ward
import app.classdetail.ClassSelectedEvent
import app.classdetail.ClassroomsState
import app.classdetail.ScreenShownEvent
import app.classdetail.onClassSelectionHandled
import app.classdetail.SearchClassesEvent
import classrooms.ClassroomsViewModel
import common.RemoteImage
import forms.SectionTitle
import forms.SelectableItem
import de.palm.composestateevents.NavigationEventEffect
import rooms.classes.models.ChannelDetails

@Composable
fun ClassroomsScreen(
    navigateToSettings: () -> Unit,
    navigateToMessages: () -> Unit,
    viewModel: ClassroomsViewModel,
    listState: LazyListState,
    navigateToAnnouncements: () -> Unit,
    navigateToClassDetail: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(Unit) { viewModel.sendEvent(ScreenShownEvent) }
    NavigationEventEffect(
        event = state.classSelected,
        onConsumed = { viewModel.onClassSelectionHandled() },
    ) { navigateToClassDetail() }

    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                if (state.organizationLogo.isNotEmpty()) RemoteImage(state.organizationLogo, Modifier, null)
            }
            TextButton(onClick = navigateToAnnouncements) { Text("Announcements") }
            IconButton(onClick = navigateToMessages) {
                BadgedBox(badge = { if (state.hasBadges) Badge() }) { Icon(Icons.Filled.Email, contentDescription = null) }
            }
            IconButton(onClick = navigateToSettings) { Icon(Icons.Filled.Settings, contentDescription = null) }
        }
        ClassesList(state, viewModel, listState, Modifier.weight(1f))
    }
}

/**
 * The classes of [state] under a search field; shared with the organization rooms page. A search
 * text is sent as it is typed; the view model narrows classesMapFiltered.
 */
@Composable
fun ClassesList(state: ClassroomsState, viewModel: ClassroomsViewModel, listState: LazyListState, modifier: Modifier = Modifier) {
    var query by rememberSaveable { mutableStateOf("") }
    LazyColumn(modifier = modifier.fillMaxWidth(), state = listState) {
        item {
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.sendEvent(SearchClassesEvent(it))
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        for ((owner, entries) in state.classesMapFiltered) {
            val classes = (entries as? List<*>).orEmpty().filterIsInstance<ChannelDetails>()
            // A guardian's classes come under each ward's name; a student's or teacher's are the one list.
            // The first commit's rows: the ward's header (avatar and name) and a selectable row per class, marked when
            // it is the current class, with its teacher under it and its unread count.
            if (owner is Ward) {
                item {
                    // The app sets no colour scheme of its own: the header band takes the light surface variant and
                    // the avatar the primary colour, so the grey name stays readable on it.
                    val colors = MaterialTheme.colorScheme
                    MaterialTheme(colorScheme = colors.copy(tertiary = colors.surfaceVariant, secondaryContainer = colors.primary)) {
                        SectionTitle(owner.initials, owner.avatarUrl, owner.fullName, Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp))
                    }
                }
            }
            items(classes, key = { (owner as? Ward)?.userId.orEmpty() + ":" + it.id }) { details ->
                SelectableItem(
                    details.className,
                    details.teacherName,
                    // The class list finds a class by its compose id.
                    { viewModel.sendEvent(ClassSelectedEvent(details.composeId, details.roomId, (owner as? Ward)?.userId)) },
                    details.roomId == state.currentRoomId,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    state.badges[details.id] ?: 0,
                )
                HorizontalDivider()
            }
        }
    }
}
