// Compose's LayoutDirection under its shrunk package (s1).
package s1

typealias LayoutDirectionSpec = androidx.compose.ui.unit.LayoutDirection
