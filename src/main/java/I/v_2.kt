// Compose foundation's LazyListLayoutInfo under its shrunk package (I).
package I

typealias v_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
