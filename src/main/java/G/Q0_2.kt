// Compose foundation's WindowInsets under its shrunk name (G.Q0_2).
package G

typealias Q0_2 = androidx.compose.foundation.layout.WindowInsets
