// Compose foundation's WindowInsets under the second shrunk name the merged lambdas use (G.b_2).
package G

typealias b_2 = androidx.compose.foundation.layout.WindowInsets
