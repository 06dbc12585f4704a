/*
 * A DocumentDetailEvent carrying one document id; equal ids make equal events.
 */
package app.documents.detail


data class GetDocumentInfo(
    val id: String,
) : DocumentDetailEvent
