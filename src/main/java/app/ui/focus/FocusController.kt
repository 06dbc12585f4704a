// Compose's focus manager, under the name DispatchingAction (kind 24) clears focus through.
package app.ui.focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
