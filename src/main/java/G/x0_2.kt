// Compose foundation's PaddingValues under its shrunk name (G.x0_2).
package G

typealias x0_2 = androidx.compose.foundation.layout.PaddingValues
