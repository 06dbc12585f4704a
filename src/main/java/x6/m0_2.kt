// Compose Material's TabPosition (left edge and width of a tab) under its shrunk name (x6.m0_2).
package x6

typealias m0_2 = androidx.compose.material3.TabPosition
