/*
 * The events the thread info screen sends ChannelInfoViewModel (onEvent), one handler each. The
 * "...Consumed" events mark a one-shot effect (opened viewer, shown system message) as handled.
 * OnChannelUpdateReceived, EditChannelName, SendSystemMessage, OnContinueToThread and
 * ThreadInfoEvent.OnContinueToThreadConsumed are events of their own files.
 */
package app.messages.threadinfo

import app.contacts.ContactItem
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Member

/** Add the contacts [memberIds]: asks for confirmation first. */
data class AddMembersClicked(val memberIds: List<String>)

/** Contacts picked one by one for adding. */
data class AddIndividualMembersClicked(val memberInfo: List<ContactsSectionItemUI>)

/** Open the media item at [url]. */
data class MediaClicked(val url: String)

data object MediaClickConsumed

/** Open the file at [url]. */
data class FileClicked(val url: String) {
    companion object {
        /** A file click that names no file (app.globalmessages.ui.ClickLambda kind 25): no file is shown. */
        @JvmField
        val INSTANCE = FileClicked("")
    }
}

data object FileClickConsumed

/** A member's info (metadata) row was clicked. */
data class UserInfoClicked(val memberId: String)

/** A member's avatar (profile) was clicked. */
data class UserInfoProfileClicked(val memberId: String)

/** A contact row was clicked. */
data class ContactItemClicked(val memberId: String)

/** The pinned messages row was clicked. */
data object PinnedMessageClicked

/** Save [name] as the channel's name. */
data class EditChannelNameCollect(val name: String)

/** The rename is done: the name editor closes. */
data object ChannelNameEdited

/** Ask whether to remove [member] from the channel. */
data class CollectRemoveChannelMemberClicks(val member: Member)

/** Remove the member [memberId] from the channel (confirmed). */
data class CollectMembersRemovedEvents(val memberId: String)

/** The add-members button was clicked: the contacts list opens for picking several. */
data object CollectAddMembersClicks

/** A pinned message was clicked: back to the thread at it. */
data object CollectPinnedMessageClicks

/** The contacts picked to start a thread with the channel's members. */
data class AddMembersPicked(val members: List<ContactItem>)

/** Add the users [memberIds] to the channel (confirmed). */
data class MembersAdded(val memberIds: List<String>)

data object SendSystemMessageConsumed
