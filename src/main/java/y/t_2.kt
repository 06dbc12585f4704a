// Compose foundation's ColumnScope under the shrunk name bottom-sheet content receives (y.t_2).
package y

typealias t_2 = androidx.compose.foundation.layout.ColumnScope
