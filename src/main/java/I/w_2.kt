// Compose foundation's LazyListItemInfo under its shrunk package (I).
package I

typealias w_2 = androidx.compose.foundation.lazy.LazyListItemInfo
