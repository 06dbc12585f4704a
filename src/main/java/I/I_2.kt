// Compose foundation's LazyListState under its shrunk package (I).
package I

typealias I_2 = androidx.compose.foundation.lazy.LazyListState
