/*
 * Holds the user metadata screen's whole UI state as one immutable data class, replaced by a new
 * copy on each change rather than mutated. Its companion gives Java callers, which cannot use
 * Kotlin's named and default copy arguments, two bitmask copies: one for this state and one for
 * UserMetadataScreenState. In both, a set bit keeps the current field and a clear bit takes the
 * passed argument. Callers must therefore pass a usable value for every field whose bit they
 * clear.
 */
package app.chat.events

import app.uievent.BackAction
import app.uievent.ClickAction
import app.uievent.IdleClickAction
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.NotificationScheduleUI

/**
 * The eight trailing fields have defaults, so Kotlin callers may omit them. Neither mask copy
 * reads or sets them, and the data class copy carries them over unchanged.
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
{
    /**
     * The second copy builds a fresh UserMetadataScreenState from its six arguments, testing the
     * plain bit values 1, 2, 4, 8, 16 and 32. branelorUser and existingSharedRooms pass through
     * without !!, so null is accepted there, while the other four throw on null when their bit is
     * clear. Example: mask 62 keeps bits 1 to 5 and replaces only goBack; mask 63 reproduces the
     * state's six values.
     */
    companion object {
        /**
         * [state] with the fields whose bit in [mask] is clear replaced by the given values, in the state's order
         * (bit 0 goBack to bit 19 notificationScheduleUI); a set bit keeps the current value. The user metadata
         * screen's Java event handler (MetadataEventHandler) calls it.
         */
        @JvmStatic
        fun copy(
            state: UserMetadataState,
            goBack: BackAction?,
            chatUserId: String?,
            chatUserRole: UserRole?,
            branelorUserMetadata: BranelorUserUI?,
            isLoading: Boolean,
            isError: Boolean,
            showContinueToRoomsDialog: ContinueToRoomsDialogEvent?,
            isUserMetaDataEnabled: Boolean,
            navigateToSharedRoomsClick: ClickAction?,
            showAddGroupModal: GroupModalEvent?,
            navigateToThread: ClickAction?,
            navigateToHiddenAndArchivedThread: ClickAction?,
            navigateToCreateThread: ClickAction?,
            navigateToThreadInfo: ClickAction?,
            navigateToRoom: ClickAction?,
            addSendMessageButtonName: String?,
            groupButtonName: String?,
            infoClick: ClickAction?,
            isOfficeHoursEnabled: Boolean,
            notificationScheduleUI: NotificationScheduleUI?,
            mask: Int,
        ): UserMetadataState {
            // Bit n of mask set means keep field n; bits 20 and above are never tested, so they
            // change nothing. Example: mask 0xFFFEF sets every bit from 0 to 19 except bit 4, so
            // only isLoading takes the argument and all other fields stay.
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            // Non-null reference fields are unwrapped with !!, so clearing their bit while passing
            // null throws NullPointerException. The four Boolean fields cannot be null, and
            // notificationScheduleUI is nullable, so a clear bit with null there simply clears the
            // schedule.
            return state.copy(
                goBack = if (keeps(0)) state.goBack else goBack!!,
                chatUserId = if (keeps(1)) state.chatUserId else chatUserId!!,
                chatUserRole = if (keeps(2)) state.chatUserRole else chatUserRole!!,
                branelorUserMetadata = if (keeps(3)) state.branelorUserMetadata else branelorUserMetadata!!,
                isLoading = if (keeps(4)) state.isLoading else isLoading,
                isError = if (keeps(5)) state.isError else isError,
                showContinueToRoomsDialog = if (keeps(6)) state.showContinueToRoomsDialog else showContinueToRoomsDialog!!,
                isUserMetaDataEnabled = if (keeps(7)) state.isUserMetaDataEnabled else isUserMetaDataEnabled,
                navigateToSharedRoomsClick = if (keeps(8)) state.navigateToSharedRoomsClick else navigateToSharedRoomsClick!!,
                showAddGroupModal = if (keeps(9)) state.showAddGroupModal else showAddGroupModal!!,
                navigateToThread = if (keeps(10)) state.navigateToThread else navigateToThread!!,
                navigateToHiddenAndArchivedThread = if (keeps(11)) state.navigateToHiddenAndArchivedThread else navigateToHiddenAndArchivedThread!!,
                navigateToCreateThread = if (keeps(12)) state.navigateToCreateThread else navigateToCreateThread!!,
                navigateToThreadInfo = if (keeps(13)) state.navigateToThreadInfo else navigateToThreadInfo!!,
                navigateToRoom = if (keeps(14)) state.navigateToRoom else navigateToRoom!!,
                addSendMessageButtonName = if (keeps(15)) state.addSendMessageButtonName else addSendMessageButtonName!!,
                groupButtonName = if (keeps(16)) state.groupButtonName else groupButtonName!!,
                infoClick = if (keeps(17)) state.infoClick else infoClick!!,
                isOfficeHoursEnabled = if (keeps(18)) state.isOfficeHoursEnabled else isOfficeHoursEnabled,
                notificationScheduleUI = if (keeps(19)) state.notificationScheduleUI else notificationScheduleUI,
            )
        }

        /**
         * [state] with the fields whose bit in [mask] is clear replaced by the given values (bit 0 goBack, 1
         * chatUserId, 2 branelorUser, 3 continueToThreadEvent, 4 existingSharedRooms, 5 clickListener); a set bit
         * keeps the current value. The shared-rooms state updater (UiStateUpdater) calls it.
         */
        @JvmStatic
        fun copy(
            state: UserMetadataScreenState,
            goBack: BackAction?,
            chatUserId: String?,
            branelorUser: com.branelor.global.messages.ui.models.BranelorUserUI?,
            continueToThreadEvent: ContinueToThreadEvent?,
            existingSharedRooms: List<com.branelor.global.messages.ui.models.BranelorClassUI>?,
            clickListener: ClickAction?,
            mask: Int,
        ): UserMetadataScreenState = UserMetadataScreenState(
            goBack = if (mask and 1 != 0) state.goBack else goBack!!,
            chatUserId = if (mask and 2 != 0) state.chatUserId else chatUserId!!,
            branelorUser = if (mask and 4 != 0) state.branelorUser else branelorUser,
            continueToThreadEvent = if (mask and 8 != 0) state.continueToThreadEvent else continueToThreadEvent!!,
            existingSharedRooms = if (mask and 16 != 0) state.existingSharedRooms else existingSharedRooms,
            clickListener = if (mask and 32 != 0) state.clickListener else clickListener!!,
        )
    }
}
