/*
 * The class-selection screen of app/notes/ChatComposables.kt (ClassSelectionScreen) on the classrooms tab's view
 * model and state (app.classdetail.ChatState, ClassroomsState): the events it sends, its top bar and its list.
 */
package app.classes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat3.Ward
import app.notes.TeacherListItem
import common.RemoteImage
import rooms.classes.models.ChannelDetails

typealias ClassSelectionViewModel = app.classdetail.ChatState

typealias ClassSelectionState = app.classdetail.ClassroomsState

sealed interface ClassSelectionEvent {
    /** The screen is shown: load the classes. */
    object Load : ClassSelectionEvent

    /** The screen has acted on the class switch (selectClassEvent). */
    object SelectClassHandled : ClassSelectionEvent

    /** Class [classId] (room [roomId], of ward [wardId] for a guardian) was tapped. */
    data class SelectClass(val classId: String, val roomId: String, val wardId: String?) : ClassSelectionEvent
}

/** The school's logo and the notifications button, with a dot while there are unread badges. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassSelectionTopBar(scrollBehavior: TopAppBarScrollBehavior, state: ClassSelectionState, onNotificationClick: () -> Unit) {
    TopAppBar(
        title = { if (state.organizationLogo.isNotEmpty()) RemoteImage(state.organizationLogo, Modifier, null) else Text("") },
        actions = {
            IconButton(onClick = onNotificationClick) {
                BadgedBox(badge = { if (state.hasBadges) Badge() }) { Icon(Icons.Filled.Notifications, contentDescription = null) }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/** Each class with its teacher and unread count; a tap selects it. */
@Composable
fun ClassSelectionBody(state: ClassSelectionState, onEvent: (ClassSelectionEvent) -> Unit, padding: PaddingValues) {
    val rows = state.classesMapFiltered.flatMap { (owner, entries) ->
        (entries as? List<*>).orEmpty().filterIsInstance<ChannelDetails>().map { (owner as? Ward)?.userId to it }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        items(rows, key = { (wardId, details) -> wardId.orEmpty() + ":" + details.id }) { (wardId, details) ->
            TeacherListItem(
                title = details.className,
                teacherName = details.teacherName,
                onClick = { onEvent(ClassSelectionEvent.SelectClass(details.composeId, details.roomId, wardId)) },
                unreadCount = state.badges[details.id] ?: 0,
            )
        }
    }
}
