/*
 * The chat screens' fixed text styles under their shrunk holder name (oa.f_2). The shrinker kept only the fields,
 * so each style is set by how the screens use it: c a header title, j a row title, m a file name or empty-state
 * title, l body text, g a caption or subtitle, s a file size, t a date.
 */
package oa

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object f_2 {
    @JvmField val c = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    @JvmField val g = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
    @JvmField val j = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
    @JvmField val l = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    @JvmField val m = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    @JvmField val s = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
    @JvmField val t = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, lineHeight = 14.sp)
}
