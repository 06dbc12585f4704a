// Compose ui's FocusManager under its shrunk name (A.V0_2), as a search field's value callback clears focus with it.
package A

typealias V0_2 = androidx.compose.ui.focus.FocusManager
