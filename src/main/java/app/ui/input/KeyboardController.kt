// Compose's software keyboard controller, under the name DispatchingAction (kind 10) hides the keyboard through.
package app.ui.input

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
