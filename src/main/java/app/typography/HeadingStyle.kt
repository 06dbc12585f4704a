/* The text style of a layout's title, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt kind 5). */
package app.typography

typealias HeadingStyle = androidx.compose.ui.text.TextStyle
