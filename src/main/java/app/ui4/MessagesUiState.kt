/*
 * The activity-wide state of MessagesFragmentViewModel: content is the place the last request for
 * the schools menu came from, or null before any.
 */
package app.ui4

data class MessagesUiState(val content: ContentType? = null)
