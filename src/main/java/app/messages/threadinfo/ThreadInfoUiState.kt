/*
 * The thread info screen's state as ChannelInfoViewModel keeps it: the channel with its members
 * (the current user first), the parts read asynchronously (Loading until known), the one-shot
 * clicks (Idle until clicked), the dialog shown, and what the add-members flow and the media/file
 * viewers are at. The first 21 values are positional (createInitialState passes them in order).
 */
package app.messages.threadinfo

import app.ui.ClickAction
import app.ui.LoadState
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

data class ThreadInfoUiState(
    val channel: Channel,
    val isUserMetaDataEnabled: Boolean,
    val currentUser: User?,
    val mediaAttachments: LoadState,
    val fileAttachments: LoadState,
    val pinnedMessages: LoadState,
    val notificationSchedules: LoadState,
    val officeHours: LoadState,
    val goBack: ClickAction,
    val systemMessage: String,
    val members: List<Member>,
    val memberToRemove: Member,
    val mediaClick: ClickAction,
    val fileClick: ClickAction,
    val contactItemClick: ClickAction,
    val pinnedMessageClick: ClickAction,
    val dialog: ThreadInfoDialog,
    val editChannelName: Boolean,
    val addMembersClick: ClickAction,
    val showAddMembersConfirmationScreen: Boolean,
    val addMemberIds: List<String>,
    /** The contacts picked one by one for adding. */
    val addMemberInfo: List<ContactsSectionItemUI> = emptyList(),
    /** The media item to open; empty once the viewer has opened it. */
    val channelMediaUrl: String = "",
    /** The file to open; empty once it has been opened. */
    val channelFileUrl: String = "",
    val multiSelectAddMembers: Boolean = false,
    /** How many contacts the last add picked. */
    val memberCount: Int = 0,
    val shouldNavigateToThread: Boolean = false,
    /** The banner for a thread with the picked members that exists already; hidden unless Visible. */
    val threadAlreadyExists: ThreadAlreadyExists = NotVisibleState.INSTANCE,
    /** The member whose metadata the members card's sheet edits. */
    val selectedMember: Member = Member(),
    /** What the first load (UserMetadataLoader) read: whether the user is staff or an admin, the title, the office-hours flag. */
    val isUserStaffOrAdmin: Boolean = false,
    val channelTitle: ThreadChannelTitle = EmptyChannelTitle,
    val isOfficeHoursEnabled: Boolean = false,
)

/** The dialog the thread info screen shows over its content. */
sealed interface ThreadInfoDialog

data object NoDialog : ThreadInfoDialog

/** Where the thread info screen goes next; sent once by ChannelInfoViewModel. */
sealed interface ThreadInfoNavigationEvent {
    /** A member's info (metadata) screen. */
    data class NavigateToUserInfo(val cid: String, val memberId: String) : ThreadInfoNavigationEvent

    /** A member's profile screen. */
    data class NavigateToUserInfoProfile(val cid: String, val memberId: String) : ThreadInfoNavigationEvent

    /** A contact's info screen. */
    data class NavigateToContactInfo(val cid: String, val memberId: String) : ThreadInfoNavigationEvent

    /** Back to the thread's messages. */
    data object ChatScreenNavigation : ThreadInfoNavigationEvent
}
