// Compose ui's FocusState under its shrunk name (w0.s_2).
package w0

typealias s_2 = androidx.compose.ui.focus.FocusState
