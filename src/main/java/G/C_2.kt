// Compose foundation's ColumnScope under its shrunk name (G.C_2).
package G

typealias C_2 = androidx.compose.foundation.layout.ColumnScope
