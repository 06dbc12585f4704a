// Stand-in for the chat SDK's EventMapping (shrunk to ro.c_2): turns a wire event of the event and sync-history
// responses into the client's event, its message, user and channel mapped as the domain mapping (ro.a_2) maps them.
package ro

import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelDto
import io.getstream.chat.android.client.events.ChannelHiddenEvent
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.ChannelVisibleEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.MessageReadEvent
import io.getstream.chat.android.client.events.MessageUpdatedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.UnknownEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

class c_2(private val domainMapping: a_2 = a_2()) {

    /** One event; a type without a class here, or without the parts its class needs, stays an UnknownEvent. */
    fun a(dto: ChatEventDto): ChatEvent {
        val cid = dto.cid ?: dto.channel?.cid ?: dto.message?.cid
        val message = dto.message?.let { domainMapping.i(it) }
        val user = dto.user?.let { domainMapping.user(it) }
        val channel = dto.channel?.let { channel(it) }
        // Only these seven event types get their own class in this stub; every other type, and any
        // of these missing its channel id, message or user, becomes an UnknownEvent, while the
        // SDK's EventMapping maps many more types, such as reaction and typing events, to their
        // own classes.
        return when {
            dto.type == "message.new" && cid != null && message != null -> NewMessageEvent(cid, message)
            dto.type == "message.updated" && cid != null && message != null -> MessageUpdatedEvent(cid, message)
            dto.type == "message.deleted" && cid != null && message != null ->
                MessageDeletedEvent(cid, message, dto.extraData["hard_delete"] == true)
            dto.type == "message.read" && cid != null && user != null ->
                MessageReadEvent(cid, user, dto.extraData["last_read_message_id"] as? String)
            dto.type == "channel.hidden" && cid != null && user != null ->
                ChannelHiddenEvent(cid, user, dto.extraData["clear_history"] == true)
            dto.type == "channel.visible" && channel != null -> ChannelVisibleEvent(channel, user ?: User())
            dto.type == "channel.updated" && channel != null -> ChannelUpdatedEvent(channel)
            else -> UnknownEvent(dto.type, cid, dto.extraData)
        }
    }

    /**
     * This stub leaves the channel's members, messages and watchers at their defaults, unlike the
     * SDK's mapping, which fills them from the wire channel.
     */
    private fun channel(dto: DownstreamChannelDto): Channel = Channel(
        id = dto.id,
        name = dto.name.orEmpty(),
        image = dto.image.orEmpty(),
        type = dto.type,
        frozen = dto.frozen,
        createdAt = dto.created_at,
        deletedAt = dto.deleted_at,
        updatedAt = dto.updated_at,
        memberCount = dto.member_count,
        createdBy = dto.created_by?.let { domainMapping.user(it) } ?: User(),
        team = dto.team,
        lastMessageAt = dto.last_message_at,
        ownCapabilities = dto.own_capabilities.toSet(),
        extraData = dto.extraData,
    )
}
