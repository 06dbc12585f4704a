// Compose foundation's BoxWithConstraintsScope under its shrunk name (G.z_2).
package G

typealias z_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
