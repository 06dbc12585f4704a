package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colors of the chat's own controls (gap written from `app.chat.thread.ButtonLabelContent`). */
object MainColors {
    /** A greyed-out label: the muted outline color. */
    val disabled: Color get() = ColorTokens.outline
}
