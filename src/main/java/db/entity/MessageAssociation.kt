package db.entity

/**
 * What a message is linked to (an assignment or a note), held in the association_id, title and
 * association_type columns of its message.
 */
data class MessageAssociation(
    val id: String,
    val title: String?,
    val type: String?,
)
