// FontWeight's bold under the shrunk name the class picker's title reads (e1.w_2.G).
package e1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.G: FontWeight get() = FontWeight.Bold
