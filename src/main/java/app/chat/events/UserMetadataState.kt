package app.chat.events

import app.uievent.BackAction
import app.uievent.ClickAction
import app.uievent.IdleClickAction
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.NotificationScheduleUI

/**
 * Immutable screen snapshot, updated through copy. notificationScheduleUI is the only nullable
 * field, so every other field must always be set.
 */
data class UserMetadataState(
    val goBack: BackAction,
    val chatUserId: String,
    val chatUserRole: UserRole,
    val branelorUserMetadata: BranelorUserUI,
    val isLoading: Boolean,
    val isError: Boolean,
    val showContinueToRoomsDialog: ContinueToRoomsDialogEvent,
    val isUserMetaDataEnabled: Boolean,
    val navigateToSharedRoomsClick: ClickAction,
    val showAddGroupModal: GroupModalEvent,
    val navigateToThread: ClickAction,
    val navigateToHiddenAndArchivedThread: ClickAction,
    val navigateToCreateThread: ClickAction,
    val navigateToThreadInfo: ClickAction,
    val navigateToRoom: ClickAction,
    val addSendMessageButtonName: String,
    val groupButtonName: String,
    val infoClick: ClickAction,
    val isOfficeHoursEnabled: Boolean,
    val notificationScheduleUI: NotificationScheduleUI?,
    // ChatUserMetadataViewModel's own fields: the viewed user's family sections, the multi-select mode, a title,
    // channel id and first name it is sent, and its add-members, office-hours and error events.
    val sections: List<UserSection> = emptyList(),
    val isMultiSelect: Boolean = false,
    val title: String = "",
    val cid: String = "",
    val firstName: String = "",
    val navigateToAddMembers: ClickAction = IdleClickAction,
    val navigateToOfficeHours: ClickAction = IdleClickAction,
    val showError: ClickAction = IdleClickAction,
)
