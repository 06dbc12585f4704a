/*
 * Bundles member IDs, a client ID, optional text and files for one request.
 */
package chat.model

data class SendAsDirectMessagesRequest(
  val memberIds: List<String>,
  val clientId: Int,
  val message: String?,
  val files: List<Any>
)
