// A floating icon's style (shrunk to hq.b_2): [a] the icon in its container, [b] the container's colour, [c] its shape.
package hq

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import io.getstream.chat.android.compose.ui.theme.IconContainerStyle

class b_2(@JvmField val a: IconContainerStyle, val b: Color, @JvmField val c: Shape)
