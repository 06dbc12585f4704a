// Stand-in for the chat SDK's DomainMapping (shrunk to ro.a_2): turns the wire DTOs of its responses into the domain models.
package ro

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamDraftDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamPollDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamReactionDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamVoteDto
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.DraftMessage
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.models.VotingVisibility

/** [currentUserId] gives the signed-in user's id; a poll's own votes are the votes cast under it. */
class a_2(private val currentUserId: () -> String? = { null }) {

    /** A message, with its attachments, reactions and mentioned users. */
    fun i(dto: DownstreamMessageDto): Message = Message(
        id = dto.id,
        cid = dto.cid,
        text = dto.text,
        html = dto.html,
        parentId = dto.parent_id,
        attachments = dto.attachments.map { d(it) },
        mentionedUsersIds = dto.mentioned_users.map { it.id },
        mentionedUsers = dto.mentioned_users.map { user(it) },
        replyCount = dto.reply_count,
        reactionCounts = dto.reaction_counts.orEmpty(),
        reactionScores = dto.reaction_scores.orEmpty(),
        type = dto.type,
        latestReactions = dto.latest_reactions.map { k(it) },
        ownReactions = dto.own_reactions.map { k(it) },
        createdAt = dto.created_at,
        updatedAt = dto.updated_at,
        deletedAt = dto.deleted_at,
        user = user(dto.user),
        extraData = dto.extraData,
        silent = dto.silent,
        showInChannel = dto.show_in_channel,
        pinned = dto.pinned,
        pinnedAt = dto.pinned_at,
    )

    /** A reaction; its user id falls back to the reacting user's. */
    fun k(dto: DownstreamReactionDto): Reaction = Reaction(
        messageId = dto.message_id,
        type = dto.type,
        score = dto.score,
        user = dto.user?.let { user(it) },
        userId = dto.user_id.ifEmpty { dto.user?.id.orEmpty() },
        createdAt = dto.created_at,
        updatedAt = dto.updated_at,
        extraData = dto.extraData,
    )

    /** A poll vote. */
    fun n(dto: DownstreamVoteDto): Vote = Vote(
        id = dto.id,
        pollId = dto.poll_id,
        optionId = dto.option_id,
        createdAt = dto.created_at,
        updatedAt = dto.updated_at,
        user = dto.user?.let { user(it) },
    )

    /**
     * A poll; its votes are the latest votes of every option. Unset limits mean one vote per
     * user when votes are unique, no limit otherwise.
     */
    fun j(dto: DownstreamPollDto): Poll {
        val votes = dto.latest_votes_by_option.orEmpty().values.flatten().map { n(it) }
        val userId = currentUserId()
        val ownVotes = if (userId == null) dto.own_votes.map { n(it) } else {
            (dto.own_votes.map { n(it) } + votes.filter { it.user?.id == userId }).distinctBy { it.id }
        }
        return Poll(
            id = dto.id,
            name = dto.name,
            description = dto.description,
            options = dto.options.map { Option(it.id, it.text) },
            votingVisibility = if (dto.voting_visibility == "anonymous") VotingVisibility.ANONYMOUS else VotingVisibility.PUBLIC,
            enforceUniqueVote = dto.enforce_unique_vote,
            maxVotesAllowed = dto.max_votes_allowed ?: if (dto.enforce_unique_vote) 1 else Int.MAX_VALUE,
            allowUserSuggestedOptions = dto.allow_user_suggested_options,
            allowAnswers = dto.allow_answers,
            voteCountsByOption = dto.vote_counts_by_option.orEmpty(),
            votes = votes,
            ownVotes = ownVotes,
            createdAt = dto.created_at,
            updatedAt = dto.updated_at,
            closed = dto.is_closed ?: false,
        )
    }

    /** A saved draft: its message in the draft's channel and thread. */
    fun g(dto: DownstreamDraftDto): DraftMessage {
        val message = i(dto.message)
        return DraftMessage(
            id = message.id,
            cid = dto.channel_cid,
            text = message.text,
            parentId = dto.parent_id,
            attachments = message.attachments,
            mentionedUsersIds = message.mentionedUsersIds,
            silent = message.silent,
            showInChannel = message.showInChannel,
            extraData = message.extraData,
        )
    }

    internal fun user(dto: DownstreamUserDto): User = User(
        id = dto.id,
        role = dto.role,
        name = dto.name.orEmpty(),
        image = dto.image.orEmpty(),
        language = dto.language.orEmpty(),
        online = dto.online,
        createdAt = dto.created_at,
        updatedAt = dto.updated_at,
        lastActive = dto.last_active,
        teams = dto.teams,
        extraData = dto.extraData,
    )

    companion object {
        /** An attachment; its image falls back to the thumbnail. */
        @JvmStatic
        fun d(dto: AttachmentDto): Attachment = Attachment(
            titleLink = dto.title_link,
            thumbUrl = dto.thumb_url,
            imageUrl = dto.image_url,
            assetUrl = dto.asset_url,
            ogUrl = dto.og_scrape_url,
            mimeType = dto.mime_type,
            fileSize = dto.file_size,
            title = dto.title,
            text = dto.text,
            type = dto.type,
            image = dto.image_url ?: dto.thumb_url,
            name = dto.name,
            fallback = dto.fallback,
            originalHeight = dto.original_height,
            originalWidth = dto.original_width,
            extraData = dto.extraData,
        )
    }
}
