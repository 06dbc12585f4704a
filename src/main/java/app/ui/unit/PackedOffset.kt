// Compose's IntOffset (a packed pair of ints) under the name the offset callbacks use.
package app.ui.unit

typealias PackedOffset = androidx.compose.ui.unit.IntOffset
