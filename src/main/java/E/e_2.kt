// Compose foundation's FocusInteraction.Unfocus (a, the Focus it ends) under its shrunk package (E).
package E

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
