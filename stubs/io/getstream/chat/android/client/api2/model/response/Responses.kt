// Stand-in for the chat SDK's wire responses.
package io.getstream.chat.android.client.api2.model.response

import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelUserRead
import io.getstream.chat.android.client.api2.model.dto.DownstreamDraftDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamMemberDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamOptionDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamPollDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamReactionDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamVoteDto
import io.getstream.chat.android.client.api2.model.dto.SearchWarningDto
import java.util.Date

data class ChannelResponse(
    val channel: DownstreamChannelDto,
    val messages: List<DownstreamMessageDto> = emptyList(),
    val pinned_messages: List<DownstreamMessageDto> = emptyList(),
    val members: List<DownstreamMemberDto> = emptyList(),
    val read: List<DownstreamChannelUserRead> = emptyList(),
    val membership: DownstreamMemberDto? = null,
    val hidden: Boolean? = null,
    val hide_messages_before: Date? = null,
)

data class QueryChannelsResponse(val channels: List<ChannelResponse>)

data class MessageResponse(val message: DownstreamMessageDto)

data class MessagesResponse(val messages: List<DownstreamMessageDto>)

data class ReactionResponse(val reaction: DownstreamReactionDto)

data class PollResponse(val poll: DownstreamPollDto)

data class PollVoteResponse(val vote: DownstreamVoteDto)

data class SuggestPollOptionResponse(val poll_option: DownstreamOptionDto)

data class QueryDraftMessagesResponse(val drafts: List<DownstreamDraftDto>, val next: String?)

data class SearchMessagesResponse(
    val results: List<MessageResponse>,
    val next: String?,
    val previous: String?,
    val resultsWarning: SearchWarningDto?,
)

data class EventResponse(val event: ChatEventDto)

data class SyncHistoryResponse(val events: List<ChatEventDto>)
