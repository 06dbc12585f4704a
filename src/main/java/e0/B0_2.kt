// Compose runtime's Recomposer under its shrunk package (e0).
package e0

typealias B0_2 = androidx.compose.runtime.Recomposer
