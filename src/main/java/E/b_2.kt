// Compose foundation's DragInteraction.Start under its shrunk package (E).
package E

typealias b_2 = androidx.compose.foundation.interaction.DragInteraction.Start
