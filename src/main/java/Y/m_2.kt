@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

// Compose Material's PullRefreshState under its shrunk package (Y).
package Y

typealias m_2 = androidx.compose.material.pullrefresh.PullRefreshState
