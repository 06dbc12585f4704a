package app.chat.flow2

/** One interaction emitted to an [ActiveMessageSet]. */
typealias MessageEntry = androidx.compose.foundation.interaction.Interaction
