// Compose foundation's pager state (the DefaultPagerState that rememberPagerState makes) under its shrunk name (L.e_2).
package L

typealias e_2 = androidx.compose.foundation.pager.PagerState
