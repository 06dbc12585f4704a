// Compose's Shape under the shrunk name the merged lambdas use (y0).
package y0

typealias J_2 = androidx.compose.ui.graphics.Shape
