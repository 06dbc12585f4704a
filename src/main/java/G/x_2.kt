// Compose foundation's BoxScope under its shrunk name (G.x_2).
package G

typealias x_2 = androidx.compose.foundation.layout.BoxScope
