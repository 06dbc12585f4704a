/* Compose ui's unit types under the names com/bumptech/glide/ChatUiHelpers.kt uses. */
package unit

typealias Density = androidx.compose.ui.unit.Density

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
