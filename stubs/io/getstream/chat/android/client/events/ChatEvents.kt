// Stand-in for the chat SDK's events: what the in-memory client emits when channels, members, messages and reads change.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

sealed class ChatEvent {
    abstract val type: String
    val createdAt: Date = Date()
}

/** An event about one channel. */
sealed class CidEvent : ChatEvent() {
    abstract val cid: String
}

data class ChannelUpdatedEvent(val channel: Channel) : CidEvent() {
    override val type get() = "channel.updated"
    override val cid get() = channel.cid
}

data class ChannelHiddenEvent(override val cid: String, val user: User, val clearHistory: Boolean) : CidEvent() {
    override val type get() = "channel.hidden"
}

data class ChannelVisibleEvent(val channel: Channel, val user: User) : CidEvent() {
    override val type get() = "channel.visible"
    override val cid get() = channel.cid

    /** The cid under the shrunk name the app's channel-list handler reads (Eo.l_2's e). */
    val e: String get() = cid
}

data class NewMessageEvent(override val cid: String, val message: Message) : CidEvent() {
    override val type get() = "message.new"

    /** The cid under the shrunk name the app's channel-list handler reads (Eo.M_2's f). */
    val f: String get() = cid
}

data class MessageUpdatedEvent(override val cid: String, val message: Message) : CidEvent() {
    override val type get() = "message.updated"
}

data class MessageDeletedEvent(override val cid: String, val message: Message, val hardDelete: Boolean) : CidEvent() {
    override val type get() = "message.deleted"
}

data class MessageReadEvent(override val cid: String, val user: User, val lastReadMessageId: String?) : CidEvent() {
    override val type get() = "message.read"

    /** The reader under the shrunk name the app's channel-list handler reads (Eo.K_2's e). */
    val e: User get() = user
}

data class MemberAddedEvent(override val cid: String, val member: Member) : CidEvent() {
    override val type get() = "member.added"
}

data class MemberRemovedEvent(override val cid: String, val member: Member) : CidEvent() {
    override val type get() = "member.removed"
}

/** The connected user was added to [channel]. */
data class NotificationAddedToChannelEvent(val channel: Channel) : CidEvent() {
    override val type get() = "notification.added_to_channel"
    override val cid get() = channel.cid
}

/** The connected user was removed from the channel. */
data class NotificationRemovedFromChannelEvent(override val cid: String, val member: Member) : CidEvent() {
    override val type get() = "notification.removed_from_channel"
}

/** The connected user's channel mutes changed. */
data class NotificationChannelMutesUpdatedEvent(val me: User) : ChatEvent() {
    override val type get() = "notification.channel_mutes_updated"
}

/** [user] started typing in the channel. */
data class TypingStartEvent(override val cid: String, val user: User) : CidEvent() {
    override val type get() = "typing.start"
}

/** [user] stopped typing in the channel. */
data class TypingStopEvent(override val cid: String, val user: User) : CidEvent() {
    override val type get() = "typing.stop"
}

/** An event of a type the client has no class for, with what it carried. */
data class UnknownEvent(override val type: String, val cid: String?, val rawData: Map<String, Any>) : ChatEvent()
