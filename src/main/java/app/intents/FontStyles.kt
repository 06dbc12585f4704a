package app.intents

import androidx.compose.ui.text.font.FontStyle

/** True when the font styles with the values [a] and [b] (0 normal, 1 italic) are the same. */
fun FontStyle.Companion.isSame(a: Int, b: Int): Boolean = FontStyle(a) == FontStyle(b)
