package translation

/**
 * A class chat thread as the thread list shows it. [messagesCount] and [unreadMessageCount] keep
 * the API's text; [lastUpdated] is the last message's time and [lastReadTime] when the current
 * user last read the thread; [wardFirstNames] are the full names of the participants' wards.
 */
data class ChatThread(
    val id: String,
    val termId: String,
    val classId: String,
    val channel: String,
    val title: String,
    val messagesCount: String,
    val unreadMessageCount: String,
    val participants: List<ChatParticipant>,
    val lastUpdated: String,
    val isCurrentWeek: Boolean,
    val activeParticipants: Int,
    val flaggedCount: Int,
    val isFlagged: Boolean,
    val wardFirstNames: List<String>,
    val senderName: String,
    val lastReadTime: Long,
    val type: String,
    val myContext: Boolean,
    val autoTranslateStudents: Boolean,
    val lastMessageResolutionType: String,
    val lastMessageStatus: String,
    val lastMessageVisibility: String
)
