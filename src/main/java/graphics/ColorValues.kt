package graphics

import androidx.compose.ui.graphics.Color

/** Colours of a marked (pinned) message bubble, as packed colour values. */
object ColorValues {
    @JvmField
    val MARKED_BACKGROUND: Long = Color(0xFFFFF6DA).value.toLong()

    @JvmField
    val MARKED_BORDER: Long = Color(0xFFFFD54F).value.toLong()
}
