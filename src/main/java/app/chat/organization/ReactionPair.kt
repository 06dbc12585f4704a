package app.chat.organization

import androidx.compose.ui.graphics.painter.Painter

/** A message reaction drawn: its plain [painter] and the [selectedPainter] shown when the user picked it. */
data class ReactionPair(
    val painter: Painter,
    val selectedPainter: Painter,
)
