/* A dialog's window options, as the merged composable lambdas pass them (app/chat/ui2/AttachmentActionDispatcher.kt kind 2). */
package app.options

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
