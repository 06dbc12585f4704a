/*
 * Helpers over chat Message models: detecting pending uploads, comparing creation time, and
 * swapping the User objects a message references for entries from a map keyed by user id.
 * resolveUsers calls collectUsers to decide whether any work is needed, then rebuilds reactions,
 * reply, mentions, thread participants, author and pinner; resolveUsersInMessages applies it to
 * each message in order.
 */
package app.chat.messages

import com.google.android.gms.internal.measurement.w1_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import si.asUserIterable
import java.util.Date
import com.google.android.gms.internal.measurement.B

/**
 * Fallback for isCreatedAfter when a message has no timestamps, so such a message counts as newer
 * only than dates before the epoch.
 */
val EPOCH: Date = Date(0)

fun Message.hasPendingUploads(): Boolean {
  // Only InProgress and Idle states count, and a message with no attachments returns false.
  return attachments.any { it.uploadState is Attachment.UploadState.InProgress || it.uploadState is Attachment.UploadState.Idle }
}

// Replaces the users referenced by this message with their entries in [users], if any of them is present there.
fun Message.resolveUsers(users: Map<String, User>): Message {
  val userIds = collectUsers().map(User::id)
  // When no referenced id is in the map, the same instance is returned uncopied.
  if (userIds.none { users.containsKey(it) }) {
    return this
  }

  val user = if (users.containsKey(this.user.id)) users[this.user.id] ?: this.user else this.user

  // Reactions are only rebuilt when at least one reaction user is known in the map.
  val reactionUserIds = latestReactions.mapNotNull { it.user?.id }
  // Only reactions carrying a user object are checked here, so reactions known only by userId
  // never trigger a rebuild on their own.
  val reactionsResolved = if (reactionUserIds.any { users.containsKey(it) }) {
    latestReactions.map { reaction ->
      val userId = reaction.user?.id ?: reaction.userId
      if (users.containsKey(userId)) {
        reaction.copy(user = users[reaction.userId] ?: reaction.user)
      } else {
        reaction
      }
    }
  } else {
    latestReactions
  }

  // Recurses through the chain of replied-to messages.
  val resolvedReplyTo = replyTo?.resolveUsers(users)
  val resolvedMentionedUsers = w1_2.B(mentionedUsers, users).toMutableList()
  val resolvedThreadParticipants = w1_2.B(threadParticipants, users).toMutableList()
  val pinnedUserId = pinnedBy?.id.orEmpty()
  val pinnedUser = users[pinnedUserId] ?: pinnedBy

  return this.copy(
    latestReactions = reactionsResolved.toMutableList(),
    replyTo = resolvedReplyTo,
    mentionedUsers = resolvedMentionedUsers,
    threadParticipants = resolvedThreadParticipants,
    user = user,
    pinnedBy = pinnedUser
  )
}

fun Collection<Message>.resolveUsersInMessages(users: Map<String, User>): List<Message> {
  val messagesList = mutableListOf<Message>()
  forEach { message ->
    messagesList.add(message.resolveUsers(users))
  }
  return messagesList
}

// Collects every user referenced by the message, including those of the replied-to message.
fun Message.collectUsers(): List<User> =
  latestReactions.mapNotNull(Reaction::user)
    .plusElement(user)
    .plus(replyTo?.collectUsers().orEmpty())
    .plus(mentionedUsers)
    .plus(ownReactions.mapNotNull(Reaction::user))
    .plus(threadParticipants)
    .plus(pinnedBy?.let(::asUserIterable) ?: emptyList())
    .plus(poll?.votes?.mapNotNull(Vote::user).orEmpty())

internal fun Message.isCreatedAfter(date: Date): Boolean {
  // Prefers createdAt, then createdLocallyAt; the comparison is strict, so a message created
  // exactly at date returns false.
  return (this.createdAt ?: this.createdLocallyAt ?: EPOCH) > date
}
