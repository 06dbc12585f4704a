// Compose runtime's CompositionLocalMap (the locals in force where a node is composed) under its shrunk name (e0.n0_2).
package e0

typealias n0_2 = androidx.compose.runtime.CompositionLocalMap
