/* The colours of a confirmation's buttons, as the merged composable lambdas pass them (app/chat/ui2/AttachmentActionDispatcher.kt kind 4). */
package app.palette

typealias DialogPalette = androidx.compose.material3.ButtonColors
