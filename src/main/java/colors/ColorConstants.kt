/* The packed colours of app/chat/util3/ChatUtilsKt.kt's sign-in sheet: a white surface, dark text on it and muted grey text. */
package colors

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField
    val surface: Long = Color(0xFFFFFFFF).value.toLong()

    @JvmField
    val onSurface: Long = Color(0xFF202124).value.toLong()

    @JvmField
    val onSurfaceMuted: Long = Color(0xFF5F6368).value.toLong()
}
