/*
 * Builds the user_mentioned analytics event. At construction it scans the channel's members and
 * collects the lowercased role from each mentioned member's metadata. It then combines those roles
 * with thread, participant and message details into a fixed property map.
 */
package app.thread.events

import io.getstream.chat.android.models.Channel

data class MessageSentWithMentionsEvent(
    val threadId: String,
    val channel: Channel,
    val totalAttachments: Int,
    val threadNameAdded: Boolean,
    val message: io.getstream.chat.android.models.Message,
    val roles: ArrayList<String>,
) : AnalyticsEvent {

    // Built once when the event is created
    private val eventProperties: Map<String, Any?> = run {
        val hasReplies = !message.parentId.isNullOrEmpty()
        // This local list shadows the roles constructor parameter, so the map reports only the
        // roles gathered here.
        val roles = ArrayList<String>()
        channel.members.forEach { member ->
            if (message.mentionedUsersIds.contains(member.user.id)) {
                val mentionedUserMetadata = member.user.extraData["metadata"]
                // Only members whose metadata entry is a map contribute a role. If the role key is
                // missing, the string null is added, because toString is called on the null lookup
                // result.
                if(mentionedUserMetadata is Map<*,*>) {
                    val role = mentionedUserMetadata["role"].toString()
                    roles.add(role.lowercase())
                }

            }
        }
        mapOf(
            AnalyticsParamName.ACTION to DefaultAction.VIEWED,
            "messages_thread_id" to threadId.substringAfterLast(":", threadId),
            "messages_thread_type" to if (channel.memberCount == 2) "thread_type_1on1" else "thread_type_group",
            "number_of_participants" to channel.memberCount,
            "number_of_attachments" to totalAttachments,
            "message_type" to if (hasReplies) "message_type_thread_reply" else "message_type_default",
            "thread_name_added" to threadNameAdded,
            "mentioned_user_type" to roles,
            "mentioned_user_id" to message.mentionedUsersIds.toString(),
        )
    }

    override val name = "user_mentioned"

    override val properties: Map<String, Any?> get() = eventProperties
}
