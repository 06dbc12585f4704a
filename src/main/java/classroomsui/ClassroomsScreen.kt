/*
 * The classrooms tab: the first commit's classrooms lambdas (app.classdetail.ClassroomsContent) draw the
 * messages action with its unread dot (kind 0) and the user's classes under a search field (kind 1: for a guardian
 * under each ward's name, with the unread count of each class; the search narrows the list by class or teacher
 * name). A tap on a class makes it the current class (for a guardian the ward's as well); once the view model has
 * switched, the class's page opens. The Announcements button opens the notification center's class
 * announcements.
 */
package classroomsui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.classdetail.ClassroomsContent
import app.classdetail.ClassroomsState
import app.classdetail.LocalClassesListState
import app.classdetail.ScreenShownEvent
import app.classdetail.onClassSelectionHandled
import classrooms.ClassroomsViewModel
import common.RemoteImage
import de.palm.composestateevents.NavigationEventEffect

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
            ClassroomsContent(0, state, navigateToMessages).invoke(null, currentComposer, 0)
            IconButton(onClick = navigateToSettings) { Icon(Icons.Filled.Settings, contentDescription = null) }
        }
        ClassesList(state, viewModel, listState, Modifier.weight(1f))
    }
}

/**
 * The classes of [state] under a search field (ClassroomsContent kind 1); shared with the organization rooms page
 * and the class picker. The search text and a tap on a class go to [viewModel] as events.
 */
@Composable
fun ClassesList(state: ClassroomsState, viewModel: ClassroomsViewModel, listState: LazyListState, modifier: Modifier = Modifier) {
    val onEvent: (Any?) -> Unit = remember(viewModel) { { event -> if (event != null) viewModel.sendEvent(event) } }
    Box(modifier) {
        CompositionLocalProvider(LocalClassesListState provides listState) {
            // Kind 1 derives "no classes" once per group: a new group when the classes come or go.
            key(state.classesMap.isEmpty()) {
                ClassroomsContent(1, state, onEvent).invoke(PaddingValues(0.dp), currentComposer, 0)
            }
        }
    }
}
