/*
 * Records which user read which thread message, and when.
 */
package db.entity

data class ReadReceiptEntity(
    val threadId: String,
    val messageId: String,
    val userId: String,
    val readAtTimestamp: Long,
)
