// Compose's TextDecoration under its shrunk name (m1.l_2); c is none, as a mentioned name is drawn without underline.
package m1

import androidx.compose.ui.text.style.TextDecoration

typealias l_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = TextDecoration.None
