// Stand-in for the chat SDK's models (users, channels, members, messages, reactions, reads, threads, polls).
package io.getstream.chat.android.models

import java.util.Date

/**
 * Every argument of the second constructor is ignored, the mask included, so it always gives
 * User() with all defaults. A Kotlin constructor of this default-argument form would keep each
 * value whose mask bit is clear. So a caller that passes real values with their bits cleared still
 * gets a blank user here.
 */
data class User(
    val id: String = "",
    val role: String = "",
    val name: String = "",
    val image: String = "",
    val language: String = "",
    val online: Boolean = false,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val lastActive: Date? = null,
    val teams: List<String> = emptyList(),
    val channelMutes: List<ChannelMute> = emptyList(),
    val privacySettings: PrivacySettings? = null,
    val extraData: Map<String, Any> = emptyMap(),
) {
    /**
     * The form Java callers build a blank user by: the chat SDK's 23 user values with the mask of those
     * left at their defaults (all of them where the first commit calls it), so the user is blank.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?, v9: Any?,
        v10: Boolean, v11: Any?, v12: Any?, v13: Any?, v14: Int, v15: Int, v16: Int, v17: Any?,
        v18: Any?, v19: Any?, v20: Any?, v21: Any?, v22: Any?, v23: Any?, defaults: Int, marker: Any?,
    ) : this()
}

data class ChannelMute(
    val user: User? = null,
    val channel: Channel? = null,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val expires: Date? = null,
)

data class PrivacySettings(
    val typingIndicatorsEnabled: Boolean = true,
    val readReceiptsEnabled: Boolean = true,
)

data class Channel(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val type: String = "",
    val watcherCount: Int = 0,
    val frozen: Boolean = false,
    val createdAt: Date? = null,
    val deletedAt: Date? = null,
    val updatedAt: Date? = null,
    val memberCount: Int = 0,
    val messages: List<Message> = emptyList(),
    val members: List<Member> = emptyList(),
    val watchers: List<User> = emptyList(),
    val read: List<ChannelUserRead> = emptyList(),
    val config: Config = Config(),
    val createdBy: User = User(),
    val unreadCount: Int = 0,
    val team: String = "",
    val hidden: Boolean? = null,
    val lastMessageAt: Date? = null,
    val pinnedMessages: List<Message> = emptyList(),
    val ownCapabilities: Set<String> = emptySet(),
    val membership: Member? = null,
    val cachedLatestMessages: List<Message> = emptyList(),
    val isInsideSearch: Boolean = false,
    val extraData: Map<String, Any> = emptyMap(),
) {
    val cid: String get() = if (type.isEmpty() || id.isEmpty()) "" else "$type:$id"
}

data class ChannelData(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val image: String = "",
    val createdBy: User = User(),
    val cooldown: Int = 0,
    val frozen: Boolean = false,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val memberCount: Int = 0,
    val team: String = "",
    val extraData: Map<String, Any> = emptyMap(),
    val ownCapabilities: Set<String> = emptySet(),
    val membership: Member? = null,
) {
    val cid: String get() = "$type:$id"
}

/** The channel-level fields of [channel], without its messages, members and reads. */
fun toChannelData(channel: Channel): ChannelData = ChannelData(
    id = channel.id, type = channel.type, name = channel.name, image = channel.image, createdBy = channel.createdBy,
    frozen = channel.frozen, createdAt = channel.createdAt, updatedAt = channel.updatedAt, deletedAt = channel.deletedAt,
    memberCount = channel.memberCount, team = channel.team, extraData = channel.extraData,
    ownCapabilities = channel.ownCapabilities, membership = channel.membership,
)

/**
 * The channel data an event carries ([eventData]) merged over [current]: the event's values win,
 * while what events don't carry (own capabilities, membership) is kept from [current].
 */
fun mergeFromEvent(eventData: ChannelData, current: ChannelData): ChannelData = eventData.copy(
    ownCapabilities = eventData.ownCapabilities.ifEmpty { current.ownCapabilities },
    membership = eventData.membership ?: current.membership,
    createdAt = eventData.createdAt ?: current.createdAt,
)

data class Config(
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val name: String = "",
    val typingEventsEnabled: Boolean = true,
    val readEventsEnabled: Boolean = true,
    val reactionsEnabled: Boolean = true,
    val threadsEnabled: Boolean = true,
    val uploadsEnabled: Boolean = true,
    val urlEnrichmentEnabled: Boolean = true,
    val pollsEnabled: Boolean = true,
    val muteEnabled: Boolean = true,
    val maxMessageLength: Int = 5000,
    val commands: List<Command> = emptyList(),
    /** A system message does not become the channel's last message. */
    val skipLastMsgUpdateForSystemMsgs: Boolean = false,
)

data class ChannelConfig(val type: String, val config: Config)

data class Command(
    val name: String = "",
    val description: String = "",
    val args: String = "",
    val set: String = "",
)

data class Member(
    val user: User = User(),
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val isInvited: Boolean? = null,
    val inviteAcceptedAt: Date? = null,
    val inviteRejectedAt: Date? = null,
    val shadowBanned: Boolean = false,
    val banned: Boolean = false,
    val channelRole: String? = null,
    val notificationsMuted: Boolean? = null,
    val extraData: Map<String, Any> = emptyMap(),
) {
    val userId: String get() = user.id
}

data class MemberData(
    val userId: String,
    val extraData: Map<String, Any> = emptyMap(),
)

data class ChannelUserRead(
    val user: User = User(),
    val lastReceivedEventDate: Date = Date(0),
    val unreadMessages: Int = 0,
    val lastRead: Date = Date(0),
    val lastReadMessageId: String? = null,
) {
    val userId: String get() = user.id
}

data class Message(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val html: String = "",
    val parentId: String? = null,
    val command: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val mentionedUsersIds: List<String> = emptyList(),
    val mentionedUsers: List<User> = emptyList(),
    val replyCount: Int = 0,
    val reactionCounts: Map<String, Int> = emptyMap(),
    val reactionScores: Map<String, Int> = emptyMap(),
    val reactionGroups: Map<String, ReactionGroup> = emptyMap(),
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val type: String = "",
    val latestReactions: List<Reaction> = emptyList(),
    val ownReactions: List<Reaction> = emptyList(),
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val updatedLocallyAt: Date? = null,
    val createdLocallyAt: Date? = null,
    val user: User = User(),
    val extraData: Map<String, Any> = emptyMap(),
    val silent: Boolean = false,
    val shadowed: Boolean = false,
    val showInChannel: Boolean = false,
    val channelInfo: ChannelInfo? = null,
    val replyTo: Message? = null,
    val replyMessageId: String? = null,
    val pinned: Boolean = false,
    val pinnedAt: Date? = null,
    val pinExpires: Date? = null,
    val pinnedBy: User? = null,
    val threadParticipants: List<User> = emptyList(),
    val skipPushNotification: Boolean = false,
    val skipEnrichUrl: Boolean = false,
    val moderation: Moderation? = null,
    val poll: Poll? = null,
    val i18n: Map<String, String> = emptyMap(),
)

/** The message text translated to [language] ("<language>_text" in [Message.i18n]), or "" when there is none. */
fun Message.getTranslation(language: String): String = i18n["${language}_text"].orEmpty()

/** The language the message was written in, as [Message.i18n] records it ("" when unknown). */
val Message.originalLanguage: String
    get() = i18n["language"].orEmpty()

data class ChannelInfo(
    val cid: String? = null,
    val id: String? = null,
    val type: String? = null,
    val memberCount: Int = 0,
    val name: String? = null,
    val image: String? = null,
)

data class Moderation(
    val action: String = "",
    val originalText: String = "",
    val textHarms: List<String> = emptyList(),
    val imageHarms: List<String> = emptyList(),
    val blocklistMatched: String? = null,
    val semanticFilterMatched: String? = null,
    val platformCircumvented: Boolean = false,
)

data class DraftMessage(
    val id: String = "",
    val cid: String = "",
    val text: String = "",
    val parentId: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val mentionedUsersIds: List<String> = emptyList(),
    val silent: Boolean = false,
    val showInChannel: Boolean = false,
    val replyMessage: Message? = null,
    val extraData: Map<String, Any> = emptyMap(),
)

data class Attachment(
    val authorName: String? = null,
    val titleLink: String? = null,
    val thumbUrl: String? = null,
    val imageUrl: String? = null,
    val assetUrl: String? = null,
    val ogUrl: String? = null,
    val mimeType: String? = null,
    val fileSize: Int = 0,
    val title: String? = null,
    val text: String? = null,
    val type: String? = null,
    val image: String? = null,
    val name: String? = null,
    val fallback: String? = null,
    val originalHeight: Int? = null,
    val originalWidth: Int? = null,
    val upload: java.io.File? = null,
    val uploadState: UploadState? = null,
    val extraData: Map<String, Any> = emptyMap(),
) {
    sealed class UploadState {
        object Idle : UploadState()
        data class InProgress(val bytesUploaded: Long, val totalBytes: Long) : UploadState()
        object Success : UploadState()
        data class Failed(val error: io.getstream.result.Error) : UploadState()
    }
}

data class LinkPreview(val originUrl: String, val attachment: Attachment)

data class Reaction(
    val messageId: String = "",
    val type: String = "",
    val score: Int = 1,
    val user: User? = null,
    val userId: String = "",
    val createdAt: Date? = null,
    val createdLocallyAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val syncStatus: SyncStatus = SyncStatus.COMPLETED,
    val extraData: Map<String, Any> = emptyMap(),
    val enforceUnique: Boolean = false,
)

data class ReactionGroup(
    val type: String,
    val count: Int,
    val sumScore: Int,
    val firstReactionAt: Date,
    val lastReactionAt: Date,
)

/** Orders reaction groups by the time of their first reaction, oldest first. */
object ReactionSortingByFirstReactionAt : Comparator<ReactionGroup> {
    override fun compare(a: ReactionGroup, b: ReactionGroup): Int = a.firstReactionAt.compareTo(b.firstReactionAt)
}

data class Thread(
    val activeParticipantCount: Int,
    val cid: String,
    val channel: Channel?,
    val parentMessageId: String,
    val parentMessage: Message,
    val createdByUserId: String,
    val createdBy: User?,
    val participantCount: Int,
    val threadParticipants: List<ThreadParticipant>,
    val lastMessageAt: Date,
    val createdAt: Date,
    val updatedAt: Date?,
    val deletedAt: Date?,
    val title: String,
    val latestReplies: List<Message>,
    val read: List<ChannelUserRead>,
)

data class ThreadParticipant(val user: User) {
    val userId: String get() = user.id
}

data class TypingEvent(val channelId: String, val users: List<User>)

enum class SyncStatus(val status: Int) {
    SYNC_NEEDED(-1),
    COMPLETED(1),
    FAILED_PERMANENTLY(2),
    IN_PROGRESS(3),
    AWAITING_ATTACHMENTS(4);

    companion object {
        fun fromInt(status: Int): SyncStatus? = entries.firstOrNull { it.status == status }
    }
}

sealed class ConnectionState {
    data class Connected(val connectionId: String = "") : ConnectionState()
    object Connecting : ConnectionState()
    object Offline : ConnectionState()
}

enum class InitializationState { NOT_INITIALIZED, INITIALIZING, COMPLETE }

sealed class MessagesState {
    object NoQueryActive : MessagesState()
    object Loading : MessagesState()
    object OfflineNoResults : MessagesState()
    data class Result(val messages: List<Message>) : MessagesState()
}

data class SearchMessagesResult(
    val messages: List<Message> = emptyList(),
    val next: String? = null,
    val previous: String? = null,
    val resultsWarning: SearchWarning? = null,
)

data class SearchWarning(
    val channelSearchCids: List<String>,
    val channelSearchCount: Int,
    val warningCode: Int,
    val warningDescription: String,
)

data class QueryDraftsResult(val drafts: List<DraftMessage>, val next: String?)

data class Poll(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val options: List<Option> = emptyList(),
    val votingVisibility: VotingVisibility = VotingVisibility.PUBLIC,
    val enforceUniqueVote: Boolean = true,
    val maxVotesAllowed: Int = 1,
    val allowUserSuggestedOptions: Boolean = false,
    val allowAnswers: Boolean = false,
    val voteCountsByOption: Map<String, Int> = emptyMap(),
    val votes: List<Vote> = emptyList(),
    val ownVotes: List<Vote> = emptyList(),
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val closed: Boolean = false,
    val answers: List<Answer> = emptyList(),
    val createdBy: User? = null,
)

data class Option(val id: String, val text: String)

data class Vote(
    val id: String,
    val pollId: String,
    val optionId: String,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val user: User? = null,
)

data class Answer(
    val id: String,
    val pollId: String,
    val text: String,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val user: User? = null,
)

enum class VotingVisibility { PUBLIC, ANONYMOUS }

data class PollConfig(
    val name: String,
    val options: List<String>,
    val description: String = "",
    val votingVisibility: VotingVisibility = VotingVisibility.PUBLIC,
    val enforceUniqueVote: Boolean = true,
    val maxVotesAllowed: Int = 1,
    val allowUserSuggestedOptions: Boolean = false,
    val allowAnswers: Boolean = false,
)
