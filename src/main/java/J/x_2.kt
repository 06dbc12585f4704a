// Foundation's LazyGridScope under its shrunk package (J).
package J

typealias x_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
