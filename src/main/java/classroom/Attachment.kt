/*
 * Lets classroom code use the attachments provider's domain Attachment model by name.
 */
package classroom

typealias Attachment = com.branelor.attachments.provider.domain.models.Attachment
