// A one-line card's style (shrunk to hq.d_2): [e] its height in dp, [f] its background colour (packed), [g] its text style.
package hq

import androidx.compose.ui.text.TextStyle

class d_2(@JvmField val e: Float, @JvmField val f: Long, @JvmField val g: TextStyle)
