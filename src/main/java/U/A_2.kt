// Compose foundation's AnchoredDraggableState under its shrunk name (U.A_2): the offset of a sheet or swipe between anchors.
package U

typealias A_2 = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
