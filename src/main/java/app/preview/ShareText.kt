/*
 * MultipleChoiceViewHolder value holding a title and content, compared by both fields.
 */
package app.preview

data class ShareText(val title: String, val content: String) : MultipleChoiceViewHolder
