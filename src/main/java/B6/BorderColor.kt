// B6.c_2's outline grey (j), the border of a classwork item's points label.
package B6

import androidx.compose.ui.graphics.Color

val c_2.j: Long get() = Color(0xFFBDBDBD).value.toLong()
