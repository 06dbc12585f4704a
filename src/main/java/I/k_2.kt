// Compose foundation's LazyListScope under its shrunk package (I).
package I

typealias k_2 = androidx.compose.foundation.lazy.LazyListScope
