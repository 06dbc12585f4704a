package chat.model

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

/**
 * The chat screens' colours, from the app theme: the primary colour (as the packed Color value,
 * for the Java palettes), the accent of buttons, the border of attachment cards and the colours
 * of message text.
 */
object ChatColorPalette {
    @JvmField val primaryColor: Long = ClassesMapper.primary.value.toLong()

    val accent: Color = ClassesMapper.primary

    val border: Color = ClassesMapper.onSurface

    /** The text of a reported message, greyed out. */
    val reportedText: Color = Color(0xFF8A8D91)

    /** Links in message text. */
    val link: Color = ClassesMapper.primary

    /** A mentioned user's name, and the same name while pressed or hovered. */
    val mention: Color = ClassesMapper.primary
    val mentionHover: Color = ClassesMapper.primary.copy(alpha = 0.7f)

    /** A sheet's title. */
    val titleText: Color = ClassesMapper.onSurface

    /** Text on a primary-coloured (filled) button. */
    val textInverted: Color = Color.White

    /** The label and icon of a plain (outlined) button, in the accent. */
    val buttonContentColor: Color = ClassesMapper.primary

    /** The Color of a [packed] value, boxed for the Java palettes' Color fields. */
    @JvmStatic
    @JvmName("colorOf")
    fun colorOf(packed: Long): Color? = Color(packed.toULong())
}
