/* A text input's keyboard options, as the merged composable lambdas pass them (app/chat/ui2/AttachmentActionDispatcher.kt). */
package app.keyboard

typealias KeyboardConfig = androidx.compose.foundation.text.KeyboardOptions
