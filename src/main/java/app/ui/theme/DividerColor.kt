package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Divider lines between sections: black at 12% opacity. */
val DividerColor: Color = Color(0x1F000000)
