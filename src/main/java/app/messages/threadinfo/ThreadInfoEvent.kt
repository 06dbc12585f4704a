/*
 * An event of the thread info screen (channel info, members, pinned messages, media and files).
 * The screen's content sends them to ChannelInfoViewModel, whose collectors each take one event
 * class under the view model's mutex. The "OnConsume..." events mark a one-shot UI effect as
 * handled. EditChannelName, AddedMembers and RemovedMember are events of their own files.
 */
package app.messages.threadinfo

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

abstract class ThreadInfoEvent {

    object GoBack : ThreadInfoEvent()

    object OnViewMembers : ThreadInfoEvent()

    object OnHideThread : ThreadInfoEvent()

    object OnArchiveThread : ThreadInfoEvent()

    object OnAddMembersClick : ThreadInfoEvent()

    object AddMembersClick : ThreadInfoEvent()

    object OnConsumeAddMembersClick : ThreadInfoEvent()

    /** Add [users] to the channel [cid]. */
    data class AddMembers(val cid: String, val users: List<User>) : ThreadInfoEvent()

    object OnConsumeMembersAdded : ThreadInfoEvent()

    data class RemoveChannelMember(val member: Member) : ThreadInfoEvent()

    object OnConsumeMembersRemoved : ThreadInfoEvent()

    data class OnUserInfoClick(val member: Member) : ThreadInfoEvent()

    object OnConsumeUserInfoClick : ThreadInfoEvent()

    data class OnEditUserMetaDataClick(val member: Member) : ThreadInfoEvent()

    /** Save [metaData] as [member]'s metadata in [channel]. */
    data class OnSaveUserMetaData(val channel: Channel, val member: Member, val metaData: Any?) : ThreadInfoEvent()

    /** Post [message] as a system message in the channel. */
    data class SendSystemMessage(val message: String) : ThreadInfoEvent()

    object OnConsumeChannelNameEdited : ThreadInfoEvent()

    data class OnChannelUpdateReceived(val channel: Channel) : ThreadInfoEvent()

    /** A thread with the same members exists already: open it ([channelId]). */
    data class OnOpenExistingThread(val uiState: Any?, val channelId: String) : ThreadInfoEvent()

    object OnCloseThreadAlreadyExists : ThreadInfoEvent()

    /** Go on to the (new) thread. */
    object OnContinueToThread : ThreadInfoEvent()

    object OnContinueToThreadConsumed : ThreadInfoEvent()

    data class MediaClick(val url: String) : ThreadInfoEvent()

    object OnConsumePinnedMessageClick : ThreadInfoEvent()

    /** The class chat thread info's attachments title was tapped: open the thread's whole attachment list. */
    object AttachmentsRequested : ThreadInfoEvent()
}
