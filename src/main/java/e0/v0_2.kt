// Compose runtime's Recomposer.State under its shrunk package (e0).
package e0

typealias v0_2 = androidx.compose.runtime.Recomposer.State
