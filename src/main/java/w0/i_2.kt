// Compose ui's FocusManager under its shrunk name (w0.i_2).
package w0

typealias i_2 = androidx.compose.ui.focus.FocusManager
