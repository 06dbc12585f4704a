// Compose foundation's FocusInteraction.Focus under its shrunk package (E).
package E

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
