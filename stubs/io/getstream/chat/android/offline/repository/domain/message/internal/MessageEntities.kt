// Stand-in for the chat SDK's stored message parts (moderation, reaction groups, poll options, votes, answers).
package io.getstream.chat.android.offline.repository.domain.message.internal

import java.util.Date

data class ModerationEntity(
    val action: String,
    val originalText: String,
    val textHarms: List<String> = emptyList(),
    val imageHarms: List<String> = emptyList(),
    val blocklistMatched: String? = null,
    val semanticFilterMatched: String? = null,
    val platformCircumvented: Boolean = false,
)

data class ModerationDetailsEntity(
    val originalText: String,
    val action: String,
    val errorMsg: String,
)

data class ReactionGroupEntity(
    val type: String,
    val count: Int,
    val sumScore: Int,
    val firstReactionAt: Date,
    val lastReactionAt: Date,
)

data class OptionEntity(
    val id: String,
    val text: String,
    val extraData: Map<String, Any> = emptyMap(),
)

data class VoteEntity(
    val id: String,
    val pollId: String,
    val optionId: String,
    val createdAt: Date,
    val updatedAt: Date,
    val userId: String?,
)

data class AnswerEntity(
    val id: String,
    val pollId: String,
    val text: String,
    val createdAt: Date,
    val updatedAt: Date,
    val userId: String?,
)
