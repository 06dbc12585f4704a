// Compose's PointerInputChange (one pointer's change in an input event) under its shrunk package (J0).
package J0

typealias r_2 = androidx.compose.ui.input.pointer.PointerInputChange
