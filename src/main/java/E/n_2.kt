// Compose foundation's PressInteraction.Release (a press that ended in a click) under its shrunk name (E.n_2).
package E

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release
