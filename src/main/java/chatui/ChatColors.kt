package chatui

import androidx.compose.ui.graphics.Color

/** Message bubble colours, as packed colour values. */
object ChatColors {
    /** A message of the current user that is not marked. */
    @JvmField
    val HIGHLIGHT: Long = Color(0xFFE9F2FF).value.toLong()

    @JvmField
    val OTHER_BUBBLE: Long = Color(0xFFFFFFFF).value.toLong()

    @JvmStatic
    fun ownBubble(selected: Boolean): Long = (if (selected) Color(0xFFD6E4FF) else Color(0xFFF2F5F9)).value.toLong()
}
