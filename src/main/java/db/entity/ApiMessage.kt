package db.entity

/**
 * A stored message with its relations as the message queries read them: the message row (null when
 * the row's message columns are all NULL), its author's participant row (null when unknown) and the
 * read receipts of its thread.
 */
data class ApiMessage(
    val message: MessageEntity?,
    val participant: ParticipantEntity?,
    val readReceipts: List<*>,
)
