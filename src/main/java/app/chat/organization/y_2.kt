// Modifier helpers under their shrunk holder name (app.chat.organization.y_2): g fills the background, h sizes to a ComponentSize.
package app.chat.organization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ComponentSize

object y_2 {
    /** [modifier] over a background of the packed [color]. */
    @JvmStatic
    fun g(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** [modifier] at [size]'s width and height. */
    @JvmStatic
    fun h(modifier: Modifier, size: ComponentSize): Modifier = modifier.size(size.width, size.height)
}
