// Compose's LayoutDirection under its shrunk name (s1.m_2).
package s1

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
