// Foundation's LazyGridItemScope (the receiver of a lazy grid item's content) under its shrunk package (J).
package J

typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
