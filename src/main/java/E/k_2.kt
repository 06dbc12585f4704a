// Compose foundation's MutableInteractionSource under its shrunk package (E).
package E

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
