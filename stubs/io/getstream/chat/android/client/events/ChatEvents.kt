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

    /** The SDK's full form (util.withResolvedMessage rebuilds it): the message that updated the channel, if any. */
    var message: Message? = null
        private set
    private var rawCreatedAt: String? = null

    constructor(type: String, createdAt: Date, rawCreatedAt: String?, cid: String, channelType: String, channelId: String, channel: Channel, message: Message?) : this(channel) {
        this.rawCreatedAt = rawCreatedAt
        this.message = message
    }

    /** The fields under the shrunk names (Eo.i_2): b type, c created, d raw time, e cid, f/g channel type/id, h channel, i message. */
    val b: String get() = type
    val c: Date get() = createdAt
    val d: String? get() = rawCreatedAt
    val e: String get() = cid
    val f: String get() = channel.type
    val g: String get() = channel.id
    val h: Channel get() = channel
    val i: Message? get() = message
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

    /** The SDK's full form (util.withResolvedMessage rebuilds it): who sent it and the unread figures it carries. */
    var user: User? = null
        private set
    var watcherCount: Int? = null
        private set
    var totalUnreadCount: Int? = null
        private set
    var unreadChannels: Int? = null
        private set
    private var rawCreatedAt: String? = null

    constructor(
        type: String, createdAt: Date, rawCreatedAt: String?, user: User?, cid: String, channelType: String, channelId: String,
        message: Message, watcherCount: Int?, totalUnreadCount: Int?, unreadChannels: Int?,
    ) : this(cid, message) {
        this.rawCreatedAt = rawCreatedAt
        this.user = user
        this.watcherCount = watcherCount
        this.totalUnreadCount = totalUnreadCount
        this.unreadChannels = unreadChannels
    }

    /** The fields under the shrunk names (Eo.M_2): b type, c created, d raw time, e user, g/h channel type/id, i message, j-l counts. */
    val b: String get() = type
    val c: Date get() = createdAt
    val d: String? get() = rawCreatedAt
    val e: User? get() = user
    val g: String get() = cid.substringBefore(':')
    val h: String get() = cid.substringAfter(':')
    val i: Message get() = message
    val j: Int? get() = watcherCount
    val k: Int? get() = totalUnreadCount
    val l: Int? get() = unreadChannels

    /** The cid under the shrunk name the app's channel-list handler reads (Eo.M_2's f). */
    val f: String get() = cid
}

data class MessageUpdatedEvent(override val cid: String, val message: Message) : CidEvent() {
    override val type get() = "message.updated"

    /** The SDK's full form (util.withResolvedMessage rebuilds it): who updated it. */
    var user: User? = null
        private set
    private var rawCreatedAt: String? = null

    constructor(type: String, createdAt: Date, rawCreatedAt: String?, user: User?, cid: String, channelType: String, channelId: String, message: Message) : this(cid, message) {
        this.rawCreatedAt = rawCreatedAt
        this.user = user
    }

    /** The fields under the shrunk names (Eo.L_2): b type, c created, d raw time, e user, f cid, g/h channel type/id, i message. */
    val b: String get() = type
    val c: Date get() = createdAt
    val d: String? get() = rawCreatedAt
    val e: User? get() = user
    val f: String get() = cid
    val g: String get() = cid.substringBefore(':')
    val h: String get() = cid.substringAfter(':')
    val i: Message get() = message
}

data class MessageDeletedEvent(override val cid: String, val message: Message, val hardDelete: Boolean) : CidEvent() {
    override val type get() = "message.deleted"

    /** The SDK's full form (util.withResolvedMessage rebuilds it): who deleted it. */
    var user: User? = null
        private set
    private var rawCreatedAt: String? = null

    constructor(type: String, createdAt: Date, rawCreatedAt: String?, cid: String, channelType: String, channelId: String, message: Message, user: User?, hardDelete: Boolean) : this(cid, message, hardDelete) {
        this.rawCreatedAt = rawCreatedAt
        this.user = user
    }

    /** The fields under the shrunk names (Eo.J_2): b type, c created, d raw time, e cid, f/g channel type/id, h message, i user, j hard delete. */
    val b: String get() = type
    val c: Date get() = createdAt
    val d: String? get() = rawCreatedAt
    val e: String get() = cid
    val f: String get() = cid.substringBefore(':')
    val g: String get() = cid.substringAfter(':')
    val h: Message get() = message
    val i: User? get() = user
    val j: Boolean get() = hardDelete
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
