package app.chat.flow2

/** The interaction emitted into an [ActiveMessageSet] (press, hover, focus or drag). */
typealias StateHolder = androidx.compose.foundation.interaction.Interaction
