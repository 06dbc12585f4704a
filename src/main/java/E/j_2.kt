// Compose foundation's Interaction under its shrunk name (E.j_2).
package E

typealias j_2 = androidx.compose.foundation.interaction.Interaction
