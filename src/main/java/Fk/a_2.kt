@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's font synthesis (FontSynthesis_androidKt) under its shrunk holder (Fk.a_2): [G] a typeface with the synthesised weight and style;
// [e] an image URL as the chat's CDN resizing serves it.
package Fk

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface
import androidx.compose.foundation.layout.systemBars
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

object a_2 {
    @JvmStatic
    fun G(synthesis: Int, typeface: Any, font: Font, weight: FontWeight, style: Int): Any =
        FontSynthesis(synthesis).synthesizeTypeface(typeface, font, weight, FontStyle(style))

    /**
     * [url] as the chat's CDN serves it under [resizing] (app.actions.AttachmentPreview): the stand-in's images are
     * loaded at their own size, so the URL stays as it is.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(url: String, resizing: StreamCdnImageResizing): String? = url

    /** The system bars' insets (WindowInsets.systemBars), read in [composer]. */
    @JvmStatic
    fun y(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.WindowInsets {
        val read: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets =
            { androidx.compose.foundation.layout.WindowInsets.systemBars }
        @Suppress("UNCHECKED_CAST")
        return (read as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.layout.WindowInsets).invoke(composer, 0)
    }
}
