// The chat theme's message-preview icon factory under its shrunk name (kq.f_2): a() gives the inline contents (icons)
// that the preview text may name; the preview formatter (kq.e_2) writes no icon markers, so the theme's default gives none.
package kq

import androidx.compose.foundation.text.InlineTextContent

fun interface f_2 {
    fun a(): Map<String, InlineTextContent>
}
