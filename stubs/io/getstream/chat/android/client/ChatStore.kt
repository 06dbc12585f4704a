// Stand-in for the chat SDK's server side: users, channels, members, messages, reactions, poll votes and reads kept in memory.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.pagination.PinnedMessagesPagination
import io.getstream.chat.android.client.events.ChannelHiddenEvent
import io.getstream.chat.android.client.events.ChannelUpdatedEvent
import io.getstream.chat.android.client.events.ChannelVisibleEvent
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.MemberAddedEvent
import io.getstream.chat.android.client.events.MemberRemovedEvent
import io.getstream.chat.android.client.events.MessageDeletedEvent
import io.getstream.chat.android.client.events.MessageReadEvent
import io.getstream.chat.android.client.events.MessageUpdatedEvent
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.events.NotificationAddedToChannelEvent
import io.getstream.chat.android.client.events.NotificationChannelMutesUpdatedEvent
import io.getstream.chat.android.client.events.NotificationRemovedFromChannelEvent
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelMute
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.ReactionGroup
import io.getstream.chat.android.models.SearchMessagesResult
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.models.querysort.QuerySorter
import io.getstream.result.Error
import io.getstream.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import java.util.UUID

internal class ChatStore(private val client: ChatClient) {
    private val lock = Any()
    private val users = LinkedHashMap<String, User>()
    private val channelsFlow = MutableStateFlow<Map<String, Channel>>(emptyMap())

    /** Every channel as stored, by cid; each change replaces the map, so collectors see every update. */
    val channels: StateFlow<Map<String, Channel>> get() = channelsFlow

    private val currentUserId: String? get() = client.clientState.user.value?.id

    private var lastStamp = 0L

    /** The server's time now, always after the last it gave: of two items made in one millisecond, the later is newer. */
    private fun stamp(): Date = synchronized(lock) {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        Date(lastStamp)
    }

    fun upsertUser(user: User): User = synchronized(lock) {
        val merged = users[user.id]?.let { old ->
            user.copy(
                name = user.name.ifEmpty { old.name },
                image = user.image.ifEmpty { old.image },
                role = user.role.ifEmpty { old.role },
                language = user.language.ifEmpty { old.language },
                createdAt = old.createdAt ?: user.createdAt,
                extraData = old.extraData + user.extraData,
                channelMutes = old.channelMutes,
            )
        } ?: user.copy(createdAt = user.createdAt ?: stamp())
        users[user.id] = merged
        merged
    }

    private fun emit(event: ChatEvent) {
        client.events.tryEmit(event)
    }

    /** The stored channel [cid] as the current user sees it, or null. */
    fun viewChannel(cid: String): Channel? = channelsFlow.value[cid]?.let { view(it) }

    private fun user(id: String): User = users[id] ?: User(id = id)

    private fun edit(cid: String, block: (Channel) -> Channel): Channel? = synchronized(lock) {
        val old = channelsFlow.value[cid] ?: return null
        val new = block(old)
        channelsFlow.value = channelsFlow.value + (cid to new)
        new
    }

    private fun notFound(cid: String) = Result.Failure(Error.GenericError("Channel $cid not found"))

    /** The channel as the current user sees it: its unread count, mute state and (a member of an open channel may write) capabilities filled in. */
    private fun view(channel: Channel): Channel {
        val me = currentUserId ?: return channel
        val read = channel.read.firstOrNull { it.user.id == me }
        val muted = client.clientState.user.value?.channelMutes?.any { it.channel?.cid == channel.cid } == true
        val membership = channel.members.firstOrNull { it.user.id == me }
        // Only "send-message" is ever added to the capabilities here, and only for a member of an
        // unfrozen channel. The chat server instead lists every capability that the user's role
        // grants in the channel.
        return channel.copy(
            unreadCount = read?.unreadMessages ?: 0,
            membership = membership,
            ownCapabilities = if (membership != null && !channel.frozen) channel.ownCapabilities + "send-message" else channel.ownCapabilities,
            extraData = channel.extraData + ("muted" to muted),
        )
    }

    fun createChannel(type: String, id: String, memberIds: List<String>, extraData: Map<String, Any>): Channel =
        synchronized(lock) {
            channelsFlow.value["$type:$id"]?.let { return it }
            val now = stamp()
            val creator = currentUserId?.let { user(it) } ?: User()
            val members = memberIds.distinct().map { Member(user = user(it), createdAt = now, updatedAt = now) }
            val channel = Channel(
                id = id,
                type = type,
                name = extraData["name"] as? String ?: "",
                image = extraData["image"] as? String ?: "",
                team = extraData["team"] as? String ?: "",
                frozen = extraData["frozen"] as? Boolean ?: false,
                createdAt = now,
                updatedAt = now,
                createdBy = creator,
                members = members,
                memberCount = members.size,
                read = members.map { ChannelUserRead(user = it.user, lastReceivedEventDate = now, lastRead = now) },
                hidden = false,
                extraData = extraData - listOf("name", "image", "team", "frozen"),
            )
            channelsFlow.value = channelsFlow.value + (channel.cid to channel)
            if (members.any { it.user.id == currentUserId }) emit(NotificationAddedToChannelEvent(view(channel)))
            channel
        }

    fun addMembers(cid: String, memberIds: List<String>): Result<Channel> {
        var added: List<Member> = emptyList()
        val result = edit(cid) { ch -> addTo(ch, memberIds).also { added = it.members.drop(ch.members.size) } }
            ?: return notFound(cid)
        added.forEach { emit(MemberAddedEvent(cid, it)) }
        if (added.any { it.user.id == currentUserId }) emit(NotificationAddedToChannelEvent(view(result)))
        return Result.Success(view(result))
    }

    private fun addTo(ch: Channel, memberIds: List<String>): Channel {
        val now = stamp()
        val added = memberIds.filter { id -> ch.members.none { it.user.id == id } }
            .map { Member(user = user(it), createdAt = now, updatedAt = now) }
        val members = ch.members + added
        return ch.copy(
            members = members,
            memberCount = members.size,
            read = ch.read + added.map { ChannelUserRead(user = it.user, lastReceivedEventDate = now, lastRead = now) },
            updatedAt = now,
        )
    }

    fun removeMembers(cid: String, memberIds: List<String>): Result<Channel> {
        var removed: List<Member> = emptyList()
        val result = edit(cid) { ch ->
            removed = ch.members.filter { it.user.id in memberIds }
            val members = ch.members.filter { it.user.id !in memberIds }
            ch.copy(members = members, memberCount = members.size, read = ch.read.filter { it.user.id !in memberIds }, updatedAt = stamp())
        } ?: return notFound(cid)
        removed.forEach {
            emit(MemberRemovedEvent(cid, it))
            if (it.user.id == currentUserId) emit(NotificationRemovedFromChannelEvent(cid, it))
        }
        return Result.Success(view(result))
    }

    fun updatePartial(cid: String, set: Map<String, Any>, unset: List<String>): Result<Channel> = edit(cid) { ch ->
        var c = ch
        for ((key, value) in set) {
            c = when (key) {
                "name" -> c.copy(name = value as String)
                "image" -> c.copy(image = value as String)
                "frozen" -> c.copy(frozen = value as Boolean)
                "team" -> c.copy(team = value as String)
                else -> c.copy(extraData = c.extraData + (key to value))
            }
        }
        c.copy(extraData = c.extraData - unset.toSet(), updatedAt = stamp())
    }?.let { emit(ChannelUpdatedEvent(view(it))); Result.Success(view(it)) } ?: notFound(cid)

    fun queryChannel(type: String, id: String, request: QueryChannelRequest): Result<Channel> {
        val cid = "$type:$id"
        val channel = channelsFlow.value[cid]
            ?: if (id.isNotEmpty() && request.data.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                createChannel(type, id, (request.data["members"] as? List<String>).orEmpty(), request.data - "members")
            } else {
                return notFound(cid)
            }
        val limited = if (request.messagesLimit > 0) channel.copy(messages = channel.messages.takeLast(request.messagesLimit)) else channel
        return Result.Success(view(limited))
    }

    fun queryChannels(request: QueryChannelsRequest): List<Channel> {
        val me = currentUserId
        return channelsFlow.value.values
            .filter { me == null || it.members.any { m -> m.user.id == me } || it.members.isEmpty() }
            .map { view(it) }
            .filter { request.filter.matches(it) }
            .sortedWith(request.querySort.comparator)
            .drop(request.offset)
            .take(request.limit)
            .map { ch ->
                ch.copy(
                    messages = if (request.messageLimit > 0) ch.messages.takeLast(request.messageLimit) else emptyList(),
                )
            }
    }

    fun queryMembers(cid: String, offset: Int, limit: Int, filter: FilterObject, sort: QuerySorter<Member>): Result<List<Member>> {
        val channel = channelsFlow.value[cid] ?: return notFound(cid)
        return Result.Success(
            channel.members.filter { filter.matches(it) }.sortedWith(sort.comparator).drop(offset).take(limit),
        )
    }

    fun searchMessages(
        channelFilter: FilterObject,
        messageFilter: FilterObject,
        offset: Int?,
        limit: Int?,
        next: String?,
        sort: QuerySorter<Message>?,
    ): SearchMessagesResult {
        val channels = channelsFlow.value.values.map { view(it) }.filter { channelFilter.matches(it) }
        var found = channels.flatMap { it.messages }.filter { it.deletedAt == null && messageFilter.matches(it) }
        if (sort != null) found = found.sortedWith(sort.comparator)
        val start = next?.toIntOrNull() ?: offset ?: 0
        val size = limit ?: 20
        val page = found.drop(start).take(size)
        val nextPage = if (start + size < found.size) (start + size).toString() else null
        val previous = if (start > 0) maxOf(0, start - size).toString() else null
        return SearchMessagesResult(page, nextPage, previous, null)
    }

    fun message(id: String): Message? = channelsFlow.value.values.firstNotNullOfOrNull { ch -> ch.messages.firstOrNull { it.id == id } }

    fun sendMessage(cid: String, message: Message): Result<Message> {
        // A message that names its sender (as the server stand-in's seeded messages do) is sent as
        // that user; otherwise as the connected user.
        val me = if (message.user.id.isNotEmpty()) upsertUser(message.user)
        else currentUserId?.let { user(it) } ?: return Result.Failure(Error.GenericError("No user connected"))
        val now = stamp()
        val sent = message.copy(
            id = message.id.ifEmpty { UUID.randomUUID().toString() },
            cid = cid,
            user = me,
            type = if (message.parentId != null && !message.showInChannel) "reply" else "regular",
            createdAt = now,
            createdLocallyAt = message.createdLocallyAt ?: now,
            updatedAt = now,
            syncStatus = SyncStatus.COMPLETED,
            mentionedUsers = message.mentionedUsersIds.map { user(it) },
        )
        val channel = edit(cid) { ch ->
            val existing = ch.messages.indexOfFirst { it.id == sent.id }
            val messages = if (existing >= 0) ch.messages.toMutableList().also { it[existing] = sent } else ch.messages + sent
            val withReplies = if (sent.parentId != null && existing < 0) {
                messages.map { if (it.id == sent.parentId) it.copy(replyCount = it.replyCount + 1, threadParticipants = (it.threadParticipants + me).distinctBy { u -> u.id }) else it }
            } else messages
            ch.copy(
                messages = withReplies,
                lastMessageAt = now,
                hidden = false,
                read = ch.read.map { r ->
                    if (r.user.id == me.id) r.copy(lastRead = now, lastReadMessageId = sent.id, unreadMessages = 0, lastReceivedEventDate = now)
                    else r.copy(unreadMessages = r.unreadMessages + 1, lastReceivedEventDate = now)
                },
            )
        } ?: return notFound(cid)
        val stored = channel.messages.first { it.id == sent.id }
        emit(NewMessageEvent(cid, stored))
        return Result.Success(stored)
    }

    private fun editMessage(id: String, block: (Message) -> Message): Message? = synchronized(lock) {
        val channel = channelsFlow.value.values.firstOrNull { ch -> ch.messages.any { it.id == id } } ?: return null
        var result: Message? = null
        edit(channel.cid) { ch ->
            ch.copy(messages = ch.messages.map { if (it.id == id) block(it).also { m -> result = m } else it })
        }
        result
    }

    fun updateMessage(message: Message): Result<Message> =
        editMessage(message.id) { old ->
            message.copy(cid = old.cid, user = old.user, createdAt = old.createdAt, updatedAt = stamp(), syncStatus = SyncStatus.COMPLETED)
        }?.let { emit(MessageUpdatedEvent(it.cid, it)); Result.Success(it) } ?: Result.Failure(Error.GenericError("Message ${message.id} not found"))

    fun deleteMessage(id: String, hard: Boolean): Result<Message> {
        val message = message(id) ?: return Result.Failure(Error.GenericError("Message $id not found"))
        val deleted = message.copy(type = "deleted", deletedAt = stamp(), text = "", attachments = emptyList())
        edit(message.cid) { ch ->
            ch.copy(messages = if (hard) ch.messages.filter { it.id != id } else ch.messages.map { if (it.id == id) deleted else it })
        }
        emit(MessageDeletedEvent(message.cid, deleted, hard))
        return Result.Success(deleted)
    }

    fun sendReaction(reaction: Reaction, enforceUnique: Boolean): Result<Reaction> {
        val me = currentUserId?.let { user(it) } ?: return Result.Failure(Error.GenericError("No user connected"))
        val now = stamp()
        val sent = reaction.copy(user = me, userId = me.id, createdAt = now, updatedAt = now, syncStatus = SyncStatus.COMPLETED)
        editMessage(reaction.messageId) { m ->
            val kept = m.latestReactions.filterNot { it.userId == me.id && (enforceUnique || it.type == sent.type) }
            withReactions(m, kept + sent)
        } ?: return Result.Failure(Error.GenericError("Message ${reaction.messageId} not found"))
        message(reaction.messageId)?.let { emit(MessageUpdatedEvent(it.cid, it)) }
        return Result.Success(sent)
    }

    fun deleteReaction(messageId: String, type: String): Result<Message> {
        val me = currentUserId ?: return Result.Failure(Error.GenericError("No user connected"))
        return editMessage(messageId) { m -> withReactions(m, m.latestReactions.filterNot { it.userId == me && it.type == type }) }
            ?.let { emit(MessageUpdatedEvent(it.cid, it)); Result.Success(it) } ?: Result.Failure(Error.GenericError("Message $messageId not found"))
    }

    /**
     * The connected user's vote for [option] of the poll [pollId] on [messageId]: it replaces their vote for that option and,
     * where the poll takes one vote each, their other votes; the counts follow. A closed poll takes none.
     */
    fun castPollVote(messageId: String, pollId: String, option: Option): Result<Vote> {
        val me = currentUserId?.let { user(it) } ?: return Result.Failure(Error.GenericError("No user connected"))
        val poll = message(messageId)?.poll?.takeIf { it.id == pollId }
            ?: return Result.Failure(Error.GenericError("Poll $pollId not found"))
        if (poll.closed) return Result.Failure(Error.GenericError("Poll $pollId is closed"))
        if (poll.options.none { it.id == option.id }) return Result.Failure(Error.GenericError("Option ${option.id} not found"))
        val now = stamp()
        val vote = Vote(UUID.randomUUID().toString(), pollId, option.id, now, now, me)
        val updated = editMessage(messageId) { m ->
            val p = m.poll!!
            val votes = p.votes.filterNot { it.user?.id == me.id && (p.enforceUniqueVote || it.optionId == option.id) } + vote
            m.copy(poll = p.copy(
                votes = votes,
                ownVotes = votes.filter { it.user?.id == me.id },
                voteCountsByOption = votes.groupingBy { it.optionId }.eachCount(),
                updatedAt = now,
            ))
        } ?: return Result.Failure(Error.GenericError("Message $messageId not found"))
        emit(MessageUpdatedEvent(updated.cid, updated))
        return Result.Success(vote)
    }

    /**
     * latestReactions keeps every reaction here, and the counts, scores and groups are built from
     * that full list. The chat server sends only the most recent reactions in latestReactions.
     */
    private fun withReactions(m: Message, reactions: List<Reaction>): Message {
        val me = currentUserId
        val byType = reactions.groupBy { it.type }
        return m.copy(
            latestReactions = reactions,
            ownReactions = reactions.filter { it.userId == me },
            reactionCounts = byType.mapValues { it.value.size },
            reactionScores = byType.mapValues { e -> e.value.sumOf { it.score } },
            reactionGroups = byType.mapValues { (type, list) ->
                val dates = list.map { it.createdAt ?: Date() }
                ReactionGroup(type, list.size, list.sumOf { it.score }, dates.min(), dates.max())
            },
        )
    }

    fun pinnedMessages(cid: String, limit: Int, sort: QuerySorter<Message>, pagination: PinnedMessagesPagination): Result<List<Message>> {
        val channel = channelsFlow.value[cid] ?: return notFound(cid)
        val pinned = channel.messages.filter { it.pinned && it.deletedAt == null }.filter { m ->
            val at = m.pinnedAt ?: return@filter true
            when (pagination) {
                is PinnedMessagesPagination.BeforeDate -> if (pagination.inclusive) at <= pagination.date else at < pagination.date
                is PinnedMessagesPagination.AfterDate -> if (pagination.inclusive) at >= pagination.date else at > pagination.date
            }
        }
        return Result.Success(pinned.sortedWith(sort.comparator).take(limit))
    }

    fun setHidden(cid: String, hidden: Boolean, clearHistory: Boolean): Result<Unit> {
        val channel = edit(cid) { it.copy(hidden = hidden, messages = if (clearHistory) emptyList() else it.messages) }
            ?: return notFound(cid)
        val me = client.clientState.user.value ?: User()
        emit(if (hidden) ChannelHiddenEvent(cid, me, clearHistory) else ChannelVisibleEvent(view(channel), me))
        return Result.Success(Unit)
    }

    fun setMuted(cid: String, muted: Boolean, expirationSeconds: Int?): Result<Unit> {
        val channel = channelsFlow.value[cid] ?: return notFound(cid)
        val me = client.clientState.user.value ?: return Result.Failure(Error.GenericError("No user connected"))
        val others = me.channelMutes.filter { it.channel?.cid != cid }
        val now = stamp()
        val mutes = if (muted) {
            // The expiry date is stored but never checked. view still treats an expired mute as
            // muted, unlike the chat server, where a mute ends once it expires.
            others + ChannelMute(me, channel, now, now, expirationSeconds?.let { Date(now.time + it * 1000L) })
        } else others
        val updated = (users[me.id] ?: me).copy(channelMutes = mutes)
        synchronized(lock) { users[me.id] = updated }
        client.clientState.userFlow.value = updated
        // A mute changes how the channel is seen, so its collectors get a new value.
        edit(cid) { it.copy(updatedAt = now) }
        emit(NotificationChannelMutesUpdatedEvent(updated))
        return Result.Success(Unit)
    }

    fun markRead(cid: String): Result<Unit> {
        val me = currentUserId ?: return Result.Failure(Error.GenericError("No user connected"))
        val now = stamp()
        val channel = edit(cid) { ch ->
            ch.copy(read = ch.read.map { if (it.user.id == me) it.copy(unreadMessages = 0, lastRead = now, lastReadMessageId = ch.messages.lastOrNull()?.id) else it })
        } ?: return notFound(cid)
        emit(MessageReadEvent(cid, user(me), channel.messages.lastOrNull()?.id))
        return Result.Success(Unit)
    }
}
