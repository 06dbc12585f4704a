/* The text style of an attachment's row, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt). */
package app.styles

typealias AttachmentStyle = androidx.compose.ui.text.TextStyle
