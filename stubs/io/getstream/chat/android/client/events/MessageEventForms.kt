/*
 * Stand-in for more of the chat SDK's events that carry a message (reactions, a truncated or user-updated channel, a
 * new message in a channel the user is not watching), with their fields under the shrunk names the app's code reads
 * and rebuilds them by (util.withResolvedMessage). Nothing in the in-memory client emits them yet.
 */
package io.getstream.chat.android.client.events

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import java.util.Date

/** A reaction event: b type, c created, d raw time, e user, f cid, g/h channel type/id, i message, j the reaction. */
sealed class ReactionEvent(
    @JvmField val b: String,
    @JvmField val c: Date,
    @JvmField val d: String?,
    @JvmField val e: User,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: String,
    @JvmField val i: Message,
    @JvmField val j: Reaction,
) : CidEvent() {
    override val type: String get() = b
    override val cid: String get() = f
}

class ReactionDeletedEvent(b: String, c: Date, d: String?, e: User, f: String, g: String, h: String, i: Message, j: Reaction) :
    ReactionEvent(b, c, d, e, f, g, h, i, j)

class ReactionNewEvent(b: String, c: Date, d: String?, e: User, f: String, g: String, h: String, i: Message, j: Reaction) :
    ReactionEvent(b, c, d, e, f, g, h, i, j)

class ReactionUpdateEvent(b: String, c: Date, d: String?, e: User, f: String, g: String, h: String, i: Message, j: Reaction) :
    ReactionEvent(b, c, d, e, f, g, h, i, j)

/**
 * A channel event made by a user: b raw time, c the channel, d user, e cid, f/g channel type/id, j the message (if
 * any); the type and the time it was made are h and i for a truncation, i and h for an update (each event keeps the
 * SDK's own argument order).
 */
sealed class ChannelUserEvent(
    private val eventType: String,
    private val created: Date,
    @JvmField val j: Message?,
    @JvmField val b: String?,
    @JvmField val d: User?,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val c: Channel,
) : CidEvent() {
    override val type: String get() = eventType
    override val cid: String get() = e
}

class ChannelTruncatedEvent(h: String, j: Message?, i: Date, b: String?, d: User?, e: String, f: String, g: String, c: Channel) :
    ChannelUserEvent(h, i, j, b, d, e, f, g, c) {
    val h: String get() = type
    val i: Date get() = createdAt
}

class ChannelUpdatedByUserEvent(i: String, j: Message?, h: Date, b: String?, d: User?, e: String, f: String, g: String, c: Channel) :
    ChannelUserEvent(i, h, j, b, d, e, f, g, c) {
    val i: String get() = type
    val h: Date get() = createdAt
}

/**
 * A new message in a channel the user is a member of but not watching, in the SDK's own argument order: j type,
 * k created, h raw time, i message, b the channel, d total unread count, e cid, f/g channel type/id, c unread channels.
 */
class NotificationMessageNewEvent(
    @JvmField val j: String,
    @JvmField val k: Date,
    @JvmField val h: String?,
    @JvmField val i: Message,
    @JvmField val b: Channel,
    @JvmField val d: Int?,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val c: Int?,
) : CidEvent() {
    override val type: String get() = j
    override val cid: String get() = e
}
