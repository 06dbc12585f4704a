/* The text a form field holds, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt). */
package app.forms

typealias FieldState = androidx.compose.runtime.MutableState<String>
