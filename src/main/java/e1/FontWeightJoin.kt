// FontWeight's bold under its shrunk name (e1.w_2.M), as the points label bolds its number.
package e1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.M: FontWeight get() = FontWeight.Bold
