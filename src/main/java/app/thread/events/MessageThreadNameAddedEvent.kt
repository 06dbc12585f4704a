/*
 * Analytics event reporting that a message thread's name was added or removed. It records the
 * thread id, type, participant count and name source.
 */
package app.thread.events

data class MessageThreadNameAddedEvent(
  val threadId: String,
  val participants: Int,
  val isNameAdded: Boolean,
  val threadNameSource: ThreadNameSource
) : AnalyticsEvent {
  override val name: String = "message_thread_name_added"
  /**
   * The attribute map is built once at construction. Thread type comes from
   * threadTypeName(participants), and isNameAdded becomes "added" or "removed".
   */
  override val attributes: Map<String, Any> = mapOf(
    uiSourceProperty,
    "messages_thread_id" to threadId,
    "messages_thread_type" to threadTypeName(participants),
    "number_of_participants" to participants,
    "thread_name_modification_type" to (if (isNameAdded) "added" else "removed"),
    "thread_name_source" to threadNameSource.label
  )
}
