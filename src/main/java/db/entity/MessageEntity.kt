package db.entity

/**
 * One message of a thread as the MessageEntity table holds it. id is the local row key (0 until
 * stored), messageId the unique client id and backendId the server's id once the message is sent.
 * association and flagDetails are stored inline in their own columns.
 */
data class MessageEntity(
    val id: Long,
    val messageId: String,
    val backendId: String,
    val chatThreadId: String,
    val content: String,
    val createdAt: String,
    val attachments: List<*>,
    val association: MessageAssociation,
    val status: Int,
    val createdBy: String,
    val flagged: Boolean,
    val flagId: String,
    val flagDetails: MessageFlagDetails?,
    val messageType: String,
    val visibility: String,
    val translatedContent: String,
    val translatedLanguage: String,
)
