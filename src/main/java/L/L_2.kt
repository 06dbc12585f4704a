// Compose foundation's PagerState under its shrunk name (L.L_2).
package L

typealias L_2 = androidx.compose.foundation.pager.PagerState
