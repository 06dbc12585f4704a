// Stand-in for the chat SDK's wire objects (JSON shapes of users, channels, members, messages, reactions, polls, events).
package io.getstream.chat.android.client.api2.model.dto

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.util.Date

data class DownstreamUserDto(
    val id: String,
    val name: String? = null,
    val image: String? = null,
    val role: String = "",
    val language: String? = null,
    val online: Boolean = false,
    val created_at: Date? = null,
    val updated_at: Date? = null,
    val last_active: Date? = null,
    val teams: List<String> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
)

data class AttachmentDto(
    val type: String? = null,
    val title: String? = null,
    val text: String? = null,
    val name: String? = null,
    val mime_type: String? = null,
    val file_size: Int = 0,
    val asset_url: String? = null,
    val image_url: String? = null,
    val thumb_url: String? = null,
    val og_scrape_url: String? = null,
    val title_link: String? = null,
    val fallback: String? = null,
    val original_height: Int? = null,
    val original_width: Int? = null,
    val extraData: Map<String, Any> = emptyMap(),
)

data class DownstreamReactionDto(
    val message_id: String,
    val type: String,
    val score: Int,
    val user: DownstreamUserDto?,
    val user_id: String,
    val created_at: Date?,
    val updated_at: Date?,
    val extraData: Map<String, Any> = emptyMap(),
)

data class DownstreamMessageDto(
    val id: String,
    val cid: String,
    val text: String,
    val html: String = "",
    val type: String = "regular",
    val parent_id: String? = null,
    val user: DownstreamUserDto,
    val attachments: List<AttachmentDto> = emptyList(),
    val latest_reactions: List<DownstreamReactionDto> = emptyList(),
    val own_reactions: List<DownstreamReactionDto> = emptyList(),
    val reaction_counts: Map<String, Int>? = null,
    val reaction_scores: Map<String, Int>? = null,
    val reply_count: Int = 0,
    val mentioned_users: List<DownstreamUserDto> = emptyList(),
    val pinned: Boolean = false,
    val pinned_at: Date? = null,
    val created_at: Date,
    val updated_at: Date,
    val deleted_at: Date? = null,
    val show_in_channel: Boolean = false,
    val silent: Boolean = false,
    val extraData: Map<String, Any> = emptyMap(),
)

data class DownstreamMemberDto(
    val user: DownstreamUserDto,
    val created_at: Date?,
    val updated_at: Date?,
    val channel_role: String? = null,
    val banned: Boolean = false,
    val notifications_muted: Boolean? = null,
)

data class DownstreamChannelUserRead(
    val user: DownstreamUserDto,
    val last_read: Date,
    val unread_messages: Int,
    val last_read_message_id: String?,
)

data class DownstreamChannelDto(
    val cid: String,
    val id: String,
    val type: String,
    val name: String? = null,
    val image: String? = null,
    val frozen: Boolean = false,
    val team: String = "",
    val member_count: Int = 0,
    val created_by: DownstreamUserDto? = null,
    val created_at: Date? = null,
    val updated_at: Date? = null,
    val deleted_at: Date? = null,
    val last_message_at: Date? = null,
    val own_capabilities: List<String> = emptyList(),
    val extraData: Map<String, Any> = emptyMap(),
)

data class DownstreamOptionDto(val id: String, val text: String)

data class DownstreamVoteDto(
    val id: String,
    val poll_id: String,
    val option_id: String,
    val created_at: Date,
    val updated_at: Date,
    val user: DownstreamUserDto?,
)

data class DownstreamPollDto(
    val id: String,
    val name: String,
    val description: String,
    val options: List<DownstreamOptionDto>,
    val voting_visibility: String?,
    val enforce_unique_vote: Boolean,
    val max_votes_allowed: Int?,
    val allow_user_suggested_options: Boolean,
    val allow_answers: Boolean,
    val vote_counts_by_option: Map<String, Int>?,
    val latest_votes_by_option: Map<String, List<DownstreamVoteDto>>?,
    val own_votes: List<DownstreamVoteDto>,
    val created_at: Date,
    val updated_at: Date,
    val is_closed: Boolean?,
)

data class DownstreamDraftDto(
    val message: DownstreamMessageDto,
    val channel_cid: String,
    val parent_id: String?,
    val created_at: Date,
)

/**
 * In this stub, one class carries every event with its type as a string. In the SDK, each event
 * type has its own subclass of a sealed ChatEventDto.
 */
data class ChatEventDto(
    val type: String,
    val created_at: ExactDate,
    val cid: String? = null,
    val user: DownstreamUserDto? = null,
    val message: DownstreamMessageDto? = null,
    val channel: DownstreamChannelDto? = null,
    val extraData: Map<String, Any> = emptyMap(),
)

data class SearchWarningDto(
    val channel_search_cids: List<String>,
    val channel_search_count: Int,
    val warning_code: Int,
    val warning_description: String,
)
