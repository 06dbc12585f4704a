// Compose foundation's RowScope under its shrunk name (G.H0_2).
package G

typealias H0_2 = androidx.compose.foundation.layout.RowScope
