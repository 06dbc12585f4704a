// The key of the form question a list of answer attachments belongs to.
package formdetails

data class AnswerKey(val index: String)
