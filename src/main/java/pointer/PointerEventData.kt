// Compose's pointer event: the changes of all pointers in one input event.
package pointer

typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent
