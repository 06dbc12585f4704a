// Compose ui's draw modifiers under their shrunk holder name (androidx.compose.ui.draw.a_2): c is drawWithContent (a modifier left at its default, null, starts from the companion).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier?, onDraw: (ContentDrawScope) -> Unit): Modifier = (modifier ?: Modifier).drawWithContent(onDraw)
}
