/*
 * One node of SVG-style path data as app.chat.util6.ChatUtils parses and replays it: the command letter and
 * its numbers. The arc segment hands on to Compose's path parser, which draws arcs as cubic curves.
 */
package vector

import android.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

class PathDataNode(@JvmField val type: Char, @JvmField val params: FloatArray) {
    constructor(node: PathDataNode) : this(node.type, node.params.copyOf())

    companion object {
        /** Adds to path the elliptic arc from (x0, y0) to (x1, y1) with radii a, b rotated by theta degrees. */
        @JvmStatic
        fun arcToPath(
            path: Path, x0: Float, y0: Float, x1: Float, y1: Float, a: Float, b: Float, theta: Float,
            isMoreThanHalf: Boolean, isPositiveArc: Boolean,
        ) {
            val arc = listOf(
                PathNode.MoveTo(x0, y0),
                PathNode.ArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, x1, y1),
            ).toPath()
            path.addPath(arc.asAndroidPath())
        }
    }
}
