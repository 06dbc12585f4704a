@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Material's AnchoredDraggableState under its shrunk name (U.A_2): the offset of a sheet or swipe between anchors.
package U

typealias A_2 = androidx.compose.material3.internal.AnchoredDraggableState<Any?>
