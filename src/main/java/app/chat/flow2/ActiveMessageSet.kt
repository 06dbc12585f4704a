package app.chat.flow2

/** The interaction source pressed/dragged/focused interactions are emitted to (MultiActionLambda kinds 2 and 29). */
typealias ActiveMessageSet = androidx.compose.foundation.interaction.MutableInteractionSource
