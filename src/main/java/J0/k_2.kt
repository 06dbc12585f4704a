// Compose's PointerEvent (the pointer changes of one input event) under its shrunk package (J0).
package J0

typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
