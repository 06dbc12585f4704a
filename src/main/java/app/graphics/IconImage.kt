/* A row's icon, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt kind 14). */
package app.graphics

typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
