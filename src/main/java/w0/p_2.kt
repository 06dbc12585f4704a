// Compose ui's FocusRequester under its shrunk name (w0.p_2).
package w0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
