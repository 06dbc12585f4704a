/*
 * Holds everything a thread info screen shows and reacts to as one immutable value: the channel,
 * flags about the current user and enabled features, display data such as the group name, members
 * and attachment counts, and the callbacks fired by each user action.
 */
package app.messages.threadinfo

import actions.Action
import actions.ValueAction
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * Only the two attachment counts have defaults, so every other field, including the nullable
 * currentStreamUser and membersList, must be given on construction; as a data class, copy()
 * changes single fields and keeps the rest.
 */
data class ThreadInfoState(
    val channel: Channel,
    val currentUserIsStaff: Boolean,
    val currentStreamUser: User?,
    val goBack: Action,
    val mediaClick: Action,
    val fileClick: Action,
    val contactItemClick: Action,
    val pinnedMessageClick: Action,
    val addMembersClick: ValueAction,
    val groupName: String,
    val membersList: List<ContactsSectionItemUI>?,
    val mediaAttachmentsCount: Int = 0,
    val filesAttachmentsCount: Int = 0,
    val memberToRemove: Member,
    val channelNameEdited: ValueAction,
    val memberRemoved: ValueAction,
    val membersAdded: ValueAction,
    val continueToThread: ValueAction,
    val threadAlreadyExists: ThreadAlreadyExists,
    val isUserMetaDataEnabled: Boolean,
    val userInfoClick: ValueAction,
    val isOfficeHoursEnabled: Boolean,
    val notificationSchedules: List<Any?>,
)
