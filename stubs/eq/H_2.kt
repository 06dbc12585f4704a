// Stand-in for the chat SDK's playback timer style (a video's timer badge, shrunk to eq.H_2): [a] its shape,
// [b] its padding, [c] its background color (packed), [d] its text style.
package eq

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

class H_2(@JvmField val a: Shape, @JvmField val b: PaddingValues, @JvmField val c: Long, @JvmField val d: TextStyle)
