// The document preview's event that opens a document's options (MentionClickWrapper, kind 2).
package app.preview

object OpenDocumentOptions : MultipleChoiceViewHolder
