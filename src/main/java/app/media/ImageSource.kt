/* A banner's image, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt kind 12). */
package app.media

typealias ImageSource = androidx.compose.ui.graphics.painter.Painter
