package app.util2

/**
 * The message of a class stream item (an announcement or an assignment): the members every kind
 * has. Timestamps stay the API's unparsed strings.
 */
abstract class StreamMessage {
    abstract val links: List<String>
    abstract val createdAt: String
    abstract val scheduledAt: String
    abstract val attachments: List<com.branelor.attachments.provider.domain.models.Attachment>
}
