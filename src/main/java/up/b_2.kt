// Where an avatar's online indicator sits (shrunk to up.b_2): the corner of the avatar's Box.
package up

import androidx.compose.ui.Alignment

enum class b_2(@JvmField val alignment: Alignment) {
    TopEnd(Alignment.TopEnd),
    BottomEnd(Alignment.BottomEnd),
    TopStart(Alignment.TopStart),
    BottomStart(Alignment.BottomStart),
}
